// Stand-in.
package org.bukkit.command;

public class CommandSender {
	/**
	 * Prints to standard output, unlike Bukkit, where the message goes to the sender.
	 */
	public void sendMessage(String text) { System.out.println(text); }
}
