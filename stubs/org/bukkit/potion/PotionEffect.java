// Stand-in.
package org.bukkit.potion;

/**
 * Holds only a type name, unlike Bukkit, which also keeps a duration and an amplifier.
 */
public class PotionEffect {
	private final String type;

	public PotionEffect(String type) { this.type = type; }
	public String toString() { return type; }
}
