// Stand-in.
package net.minecraft.server.v1_8_R3;

public class PacketPlayOutEntityDestroy extends Packet {
	public PacketPlayOutEntityDestroy(int[] ids) { super("EntityDestroy " + java.util.Arrays.toString(ids)); }
}
