/*
 * Plugin entry point that sets up the game reload feature when the server enables it. On enable it
 * stores itself in a static field, writes a default config if none exists, registers the death and
 * respawn listener, binds the gamereload command and prints a banner to the console. The static
 * cfg is loaded when the class initializes, before onEnable runs, and the other classes read their
 * messages, permission and delay from it.
 */
package de.selmeria.gamereloader;

import de.selmeria.gamereloader.command.GameReloaderCommand;
import de.selmeria.gamereloader.listener.Events;

import java.io.File;
import java.io.IOException;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

public class GameReloader extends JavaPlugin {

	public static File folder = new File("plugins/GameReloader");
	public static File file = new File("plugins/GameReloader/config.yml");
	/**
	 * On first start the file does not exist yet, so this yields an empty config; createFile then
	 * sets the defaults on this same object, so they are readable without reloading the file.
	 */
	public static YamlConfiguration cfg = YamlConfiguration.loadConfiguration(file);
	
	/**
	 * Null until onEnable runs; the command and MainUtils use it as the owner of their scheduled
	 * tasks.
	 */
	public static GameReloader plugin;
	
	@Override
	public void onEnable() {
		// Assigned before the command is bound, so any scheduled task can already use the plugin
		// instance.
		plugin = this;
		createFile();
		Bukkit.getPluginManager().registerEvents(new Events(), this);
		// Relies on gamereload being declared in the plugin descriptor, since getPluginCommand
		// returns null for unknown commands.
		Bukkit.getPluginCommand("gamereload").setExecutor(new GameReloaderCommand());
		Bukkit.getConsoleSender().sendMessage("§a§l----------------------------------------------");
		Bukkit.getConsoleSender().sendMessage("§a§l                  GameReloader                ");
		Bukkit.getConsoleSender().sendMessage("§e§l                    coded by                  ");
		Bukkit.getConsoleSender().sendMessage("§e§l                  SampleAuthor                ");
		Bukkit.getConsoleSender().sendMessage("§a§l----------------------------------------------");
	}
	
	@Override
	public void onDisable() {
		Bukkit.getConsoleSender().sendMessage("§c§l----------------------------------------------");
		Bukkit.getConsoleSender().sendMessage("§c§l                  GameReloader                ");
		Bukkit.getConsoleSender().sendMessage("§e§l                    coded by                  ");
		Bukkit.getConsoleSender().sendMessage("§e§l                  SampleAuthor                ");
		Bukkit.getConsoleSender().sendMessage("§c§l----------------------------------------------");
	}
	
	public void createFile() {
		if (!folder.exists()) {
			folder.mkdir();
		}
		// Defaults are written only when the file is missing; an existing file is left as it is,
		// so keys absent from it stay absent.
		if (!file.exists()) {
			try {
				file.createNewFile();
				cfg.set(".Prefix", "&b&lGameReloader &8| ");
				// A value in seconds that the command multiplies by 20 to get server ticks.
				cfg.set(".CommandDelay(Second)", 60);
				cfg.set(".NoPermMSG", "&cYou don't have enought permissions.");
				cfg.set(".SuccessReloadedMSG", "&aYour game i was succsessful reloaded.");
				cfg.set(".ErrorMessage", "&cPlease wait few seconds before rety to use the command.");
				cfg.set(".Usage", "&cUse: &e/gamereload");
				// The permission node the command checks before allowing a reload.
				cfg.set(".Permission", "gamereloader.reload");
				cfg.save(file);
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}
	

}
