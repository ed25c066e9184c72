// Stand-in.
package org.bukkit.event.player;

import org.bukkit.Location;
import org.bukkit.entity.Player;

public class PlayerRespawnEvent {
	private final Player player;
	/**
	 * Fixed 0,64,0, not the world spawn.
	 */
	public Location location = new Location("0,64,0");

	public PlayerRespawnEvent(Player player) { this.player = player; }
	public Player getPlayer() { return player; }
	public void setRespawnLocation(Location location) { this.location = location; }
}
