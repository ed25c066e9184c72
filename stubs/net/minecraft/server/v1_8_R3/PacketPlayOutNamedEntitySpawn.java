// Stand-in.
package net.minecraft.server.v1_8_R3;

public class PacketPlayOutNamedEntitySpawn extends Packet {
	public PacketPlayOutNamedEntitySpawn(EntityPlayer player) { super("NamedEntitySpawn " + player.id + " " + player.profile.getName()); }
}
