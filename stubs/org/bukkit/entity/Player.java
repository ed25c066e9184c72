// Stand-in.
package org.bukkit.entity;

import java.util.*;
import org.bukkit.*;
import org.bukkit.event.entity.*;
import org.bukkit.event.player.*;
import org.bukkit.potion.PotionEffect;

public class Player extends org.bukkit.command.CommandSender {
	private final String[] join;
	private double health;
	private int food;
	private Location location;
	private List<PotionEffect> effects = new ArrayList<>();

	public Player(String[] join) {
		this.join = join;
		health = Double.parseDouble(join[2]);
		food = Integer.parseInt(join[3]);
		location = new Location(join[4]);
		Arrays.stream(join, 6, join.length).map(PotionEffect::new).forEach(effects::add);
	}

	public String getName() { return join[1]; }
	/**
	 * True only for the one permission given on the join line; Bukkit also consults ops and
	 * permission defaults.
	 */
	public boolean hasPermission(String permission) { return permission.equals(join[5]); }
	public void sendMessage(String text) { System.out.println("[" + join[1] + "] " + text); }
	public Location getLocation() { return location; }
	public double getHealth() { return health; }
	public int getFoodLevel() { return food; }
	public void setFoodLevel(int food) { this.food = food; }
	public Collection<PotionEffect> getActivePotionEffects() { return effects; }
	public void addPotionEffects(Collection<PotionEffect> effects) { this.effects.addAll(effects); }
	/**
	 * Returns the player itself, where Bukkit returns a separate Player.Spigot.
	 */
	public Player spigot() { return this; }

	public void setHealth(double health) {
		this.health = health;
		if (health <= 0) {
			PlayerDeathEvent event = new PlayerDeathEvent(this);
			Bukkit.getPluginManager().callEvent(event);
			System.out.println(join[1] + " died; keepInventory=" + event.keepInventory + ", keepLevel=" + event.keepLevel);
		}
	}

	public void respawn() {
		health = food = 20;
		effects = new ArrayList<>();
		PlayerRespawnEvent event = new PlayerRespawnEvent(this);
		Bukkit.getPluginManager().callEvent(event);
		location = event.location;
		System.out.println(join[1] + " respawned at " + location + " with health " + health + ", food " + food + ", effects " + effects);
	}
}
