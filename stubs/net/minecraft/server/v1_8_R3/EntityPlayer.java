// Stand-in.
package net.minecraft.server.v1_8_R3;

import com.mojang.authlib.GameProfile;

public class EntityPlayer {
	public static int lastId;
	public final int id = ++lastId;
	public final GameProfile profile;
	/**
	 * Self here; in NMS a PlayerConnection.
	 */
	public final EntityPlayer playerConnection = this;

	public EntityPlayer(String name) {
		profile = new GameProfile(null, name);
		profile.getProperties().put("textures", new com.mojang.authlib.properties.Property("textures", "steve", null));
	}

	public void sendPacket(Packet packet) { System.out.println(profile.getName() + " <- " + packet); }
}
