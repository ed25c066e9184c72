/*
 * Handles /gamereload for players only, checking the configured permission, requiring no arguments
 * and enforcing a per-player cooldown. A successful call starts MainUtils.onGameReload, confirms
 * to the player and schedules the end of the cooldown. Other senders get no reply, and the method
 * always returns true, so Bukkit never prints its own usage text.
 */
package de.selmeria.gamereloader.command;

import de.selmeria.gamereloader.GameReloader;
import de.selmeria.gamereloader.utils.MainUtils;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.entity.Player;

public class GameReloaderCommand implements CommandExecutor {

	/**
	 * Players on cooldown: added on each successful use and removed by the delayed task scheduled
	 * with them.
	 */
	public static ArrayList<Player> wait = new ArrayList<>();
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (cmd.getName().equalsIgnoreCase("gamereload")) {
			if (sender instanceof Player) {
				Player p = (Player) sender;
				if (p.hasPermission(GameReloader.cfg.getString(".Permission"))) {
					if (args.length == 0) {
						if (!wait.contains(p)) {
							// The cast assumes the CraftBukkit 1.8 R3 player class; the success
							// message goes out immediately, before the asynchronous reload has
							// finished.
							MainUtils.onGameReload((CraftPlayer) p, p.getName());
							p.sendMessage(GameReloader.cfg.getString(".Prefix").replaceAll("&", "§") + GameReloader.cfg.getString(".SuccessReloadedMSG").replaceAll("&", "§"));
							wait.add(p);		
							// The delay is in ticks at 20 per second, so the default of 60 seconds
							// becomes 1200 ticks.
							Bukkit.getScheduler().runTaskLater(GameReloader.plugin, new Runnable() {
								
								public void run() {
									wait.remove(p);
								}
							}, 20 * GameReloader.cfg.getInt(".CommandDelay(Second)"));
						} else {
							p.sendMessage(GameReloader.cfg.getString(".Prefix").replaceAll("&", "§") + GameReloader.cfg.getString(".ErrorMessage").replaceAll("&", "§"));
						}
					} else {
						p.sendMessage(GameReloader.cfg.getString(".Prefix").replaceAll("&", "§") + GameReloader.cfg.getString(".Usage").replaceAll("&", "§"));
					}
				} else {
					p.sendMessage(GameReloader.cfg.getString(".Prefix").replaceAll("&", "§") + GameReloader.cfg.getString(".NoPermMSG").replaceAll("&", "§"));
				}
				
			}
		}
		return true;
	}

}
