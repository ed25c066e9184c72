// Stand-in.
package com.mojang.authlib.properties;

public class Property {
	private final String value, signature;

	/**
	 * Discards name, unlike authlib.
	 */
	public Property(String name, String value, String signature) {
		this.value = value;
		this.signature = signature;
	}
	public String toString() { return value + " signed " + signature; }
}
