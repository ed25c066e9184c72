// Stand-in.
package net.minecraft.server.v1_8_R3;

/**
 * Packet is a class carrying display text here, unlike the server, where it is an interface.
 */
public class Packet {
	private final String contents;

	public Packet(String contents) { this.contents = contents; }
	public String toString() { return contents; }
}
