// Stand-in.
package org.bukkit.craftbukkit.v1_8_R3.entity;

import net.minecraft.server.v1_8_R3.EntityPlayer;

public class CraftPlayer extends org.bukkit.entity.Player {
	/**
	 * Creates its own handle, unlike CraftBukkit, which wraps the server's existing EntityPlayer.
	 */
	private final EntityPlayer handle = new EntityPlayer(getName());

	public CraftPlayer(String[] join) { super(join); }
	public com.mojang.authlib.GameProfile getProfile() { return handle.profile; }
	public EntityPlayer getHandle() { return handle; }
	public int getEntityId() { return handle.id; }
}
