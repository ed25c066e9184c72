// Stand-in.
package org.bukkit.event.entity;

import org.bukkit.entity.Player;

public class PlayerDeathEvent {
	private final Player player;
	public boolean keepInventory, keepLevel;

	public PlayerDeathEvent(Player player) { this.player = player; }
	public Player getEntity() { return player; }
	public void setKeepInventory(boolean keep) { keepInventory = keep; }
	public void setKeepLevel(boolean keep) { keepLevel = keep; }
}
