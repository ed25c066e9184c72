// Stand-in.
package org.bukkit.scheduler;

public abstract class BukkitRunnable implements Runnable {
	/**
	 * Allows rescheduling; Bukkit throws if already scheduled.
	 */
	public void runTaskLater(Object plugin, long delay) { org.bukkit.Bukkit.getScheduler().runTaskLater(plugin, this, delay); }
}
