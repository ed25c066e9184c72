// Stand-in.
package net.minecraft.server.v1_8_R3;

public class PacketPlayOutPlayerInfo extends Packet {
	public enum EnumPlayerInfoAction { ADD_PLAYER, REMOVE_PLAYER }

	public PacketPlayOutPlayerInfo(EnumPlayerInfoAction action, EntityPlayer[] players) {
		// Reads only players[0]; NMS uses all.
		super("PlayerInfo " + action + " " + players[0].profile.getName() + (action.ordinal() == 0 ? " " + players[0].profile.getProperties().values() : ""));
	}
}
