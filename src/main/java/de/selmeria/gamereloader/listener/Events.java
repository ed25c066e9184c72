/*
 * Finishes the reload started by MainUtils, which kills the player after adding them to its
 * reloaded list. For those players, death keeps inventory and level. On respawn they return to the
 * saved location with the saved health, food and potion effects. They are then taken off the list,
 * so later deaths behave normally.
 */
package de.selmeria.gamereloader.listener;

import de.selmeria.gamereloader.utils.MainUtils;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerRespawnEvent;

public class Events implements Listener{

	@EventHandler
	public void onDeath(PlayerDeathEvent e) {
		Player p = e.getEntity();
		if (MainUtils.reloaded.contains(p)) {
			e.setKeepInventory(true);
			e.setKeepLevel(true);
		}
	}
	
	@EventHandler
	public void onRespawn(PlayerRespawnEvent e) {
		Player p = e.getPlayer();
		if (MainUtils.reloaded.contains(p)) {
			e.setRespawnLocation(MainUtils.loc.get(p));
			p.setHealth(MainUtils.health.get(p));
			p.setFoodLevel(MainUtils.food.get(p));
			p.addPotionEffects(MainUtils.effects.get(p));
			MainUtils.reloaded.remove(p);
		}
	}
	
}
