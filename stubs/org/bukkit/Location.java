// Stand-in.
package org.bukkit;

/**
 * Holds only text here, unlike Bukkit, which stores a world, coordinates, yaw and pitch.
 */
public class Location {
	private final String coordinates;

	public Location(String coordinates) { this.coordinates = coordinates; }
	public String toString() { return coordinates; }
}
