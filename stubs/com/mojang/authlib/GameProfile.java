// Stand-in.
package com.mojang.authlib;

import com.google.common.collect.*;
import com.mojang.authlib.properties.Property;

public class GameProfile {
	private final String name;
	private final Multimap<String, Property> properties = LinkedHashMultimap.create();

	/**
	 * Drops id; authlib keeps it for getId.
	 */
	public GameProfile(java.util.UUID id, String name) { this.name = name; }
	public String getName() { return name; }
	public Multimap<String, Property> getProperties() { return properties; }
}
