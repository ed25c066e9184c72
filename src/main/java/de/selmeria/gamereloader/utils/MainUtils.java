/*
 * Reloads a player's appearance for every client. It first fetches the player's profile
 * asynchronously. Back on the main thread it copies that profile's textures onto the player, hides
 * the player from all clients and saves their location, health, food and effects. It then kills
 * them. Two ticks later it shows the player again and forces a respawn, which Events handles using
 * the static maps filled here.
 */
package de.selmeria.gamereloader.utils;

import com.mojang.authlib.GameProfile;
import com.mojang.authlib.properties.Property;

import de.selmeria.gamereloader.GameReloader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.UUID;

import net.minecraft.server.v1_8_R3.EntityPlayer;
import net.minecraft.server.v1_8_R3.Packet;
import net.minecraft.server.v1_8_R3.PacketPlayOutEntityDestroy;
import net.minecraft.server.v1_8_R3.PacketPlayOutNamedEntitySpawn;
import net.minecraft.server.v1_8_R3.PacketPlayOutPlayerInfo;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.entity.Player;
import org.bukkit.potion.PotionEffect;
import org.bukkit.scheduler.BukkitRunnable;

public class MainUtils {


	public static HashMap<Player, Double> health = new HashMap<>();
	public static HashMap<Player, Integer> food = new HashMap<>();
	public static HashMap<Player, Location> loc = new HashMap<>();
	public static HashMap<Player, Collection<PotionEffect>> effects = new HashMap<>();
	public static ArrayList<Player> reloaded = new ArrayList<>();
	
	/**
	 * Textures from the most recent fetch, assigned on the main thread just before they are copied
	 * onto the player.
	 */
	static Collection<Property> props;

	public static void onGameReload(final CraftPlayer cp, String name) {
		// The name lookup and profile fetch run off the main thread; an IOException ends the
		// reload quietly, with nothing changed for the player.
		Bukkit.getScheduler().runTaskAsynchronously(GameReloader.plugin, () -> {
			GameProfile skinProfile;
			try {
				skinProfile = GameProfileBuilder.fetch(UUID.fromString(UUIDFetcher.getUUID(name)), true);
			} catch (IOException e) {
				return;
			}
			// Returns to the main thread, because the profile edit, packets and kill all change
			// live game state.
			Bukkit.getScheduler().runTask(GameReloader.plugin, () -> {
				props = skinProfile.getProperties().get("textures");

				// Removing first makes the fetched textures replace the old ones instead of adding
				// to them in the property multimap.
				cp.getProfile().getProperties().removeAll("textures");
				cp.getProfile().getProperties().putAll("textures", props);
	
				PacketPlayOutEntityDestroy destroy = new PacketPlayOutEntityDestroy(new int[]{cp.getEntityId()});
				MainUtils.sendPacket(destroy);
		
				PacketPlayOutPlayerInfo tabremove = new PacketPlayOutPlayerInfo(PacketPlayOutPlayerInfo.EnumPlayerInfoAction.REMOVE_PLAYER, new EntityPlayer[]{cp.getHandle()});
				MainUtils.sendPacket(tabremove);
		
				// Remember the player's state so it can be restored on respawn, then kill them to force a client reload
				loc.put(cp, cp.getLocation());
				// Added before setHealth(0) so the death event fired by the kill already finds the
				// player and keeps their inventory.
				reloaded.add(cp);
				health.put(cp, cp.getHealth());
				food.put(cp, cp.getFoodLevel());
				effects.put(cp, cp.getActivePotionEffects());
				cp.setHealth(0d);

				// Runs two ticks after the hide packets; ADD_PLAYER sends the edited profile, the
				// spawn packet shows the entity again, and respawn() fires the PlayerRespawnEvent
				// that restores the saved state.
				new BukkitRunnable() {
					public void run() {
						PacketPlayOutPlayerInfo tabadd = new PacketPlayOutPlayerInfo(PacketPlayOutPlayerInfo.EnumPlayerInfoAction.ADD_PLAYER, new EntityPlayer[]{cp.getHandle()});
						MainUtils.sendPacket(tabadd);
				
						PacketPlayOutNamedEntitySpawn spawn = new PacketPlayOutNamedEntitySpawn(cp.getHandle());
						MainUtils.sendPacket(spawn);

						cp.spigot().respawn();
					}
				}.runTaskLater(GameReloader.plugin, 2L);
			});
		});
	}

	/**
	 * Sends to every online player, including the one being reloaded.
	 */
	public static void sendPacket(Packet packet) {
		for (Player all : Bukkit.getOnlinePlayers()) {
			((CraftPlayer) all).getHandle().playerConnection.sendPacket(packet);
		}
	}

}
