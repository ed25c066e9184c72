// Stand-in: a console, and Mojang's profile API on 127.0.0.1.
package org.bukkit.craftbukkit;

import com.sun.net.httpserver.HttpServer;
import java.util.*;
import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public class Main {
	public static JavaPlugin plugin;
	private static final Map<String, String> answers = new HashMap<>();

	public static void main(String[] args) throws Exception {
		start();
		Scanner in = new Scanner(System.in);
		for (String line; in.hasNextLine() && !(line = in.nextLine()).equals("stop");) {
			try {
				handle(line);
			} catch (RuntimeException e) {
				System.out.println("Unknown line: " + line);
			}
		}
		plugin.onDisable();
		System.exit(0);
	}

	/**
	 * Unlike CraftBukkit's Main, start builds a fresh stub server, points both gamereloader URL
	 * properties at a local HTTP server and enables the main class named in plugin.yml.
	 */
	public static void start() throws Exception {
		new java.io.File("plugins").mkdir();
		Bukkit.server = new Bukkit();
		net.minecraft.server.v1_8_R3.EntityPlayer.lastId = 0;
		HttpServer api = HttpServer.create(new java.net.InetSocketAddress("127.0.0.1", 0), 0);
		api.createContext("/", exchange -> {
			String json = answers.get(exchange.getRequestURI().toString());
			exchange.sendResponseHeaders(json == null ? 404 : 200, 0);
			exchange.getResponseBody().write((json == null ? "" : json).getBytes("UTF-8"));
			exchange.close();
		});
		api.start();
		System.setProperty("gamereloader.api", "http://127.0.0.1:" + api.getAddress().getPort());
		System.setProperty("gamereloader.sessionserver", System.getProperty("gamereloader.api"));
		plugin = (JavaPlugin) Class.forName("" + ((Map<?, ?>) new org.yaml.snakeyaml.Yaml().load(Main.class.getResourceAsStream("/plugin.yml"))).get("main")).newInstance();
		plugin.onEnable();
	}

	/**
	 * Not in CraftBukkit; takes join, wait and skin lines, otherwise "<sender> /<command> args".
	 */
	public static void handle(String line) {
		String[] words = line.split(" ");
		if (words[0].equals("join")) {
			Bukkit.server.players.put(words[1], new org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer(words));
		} else if (words[0].equals("wait")) {
			Bukkit.server.advance(Long.parseLong(words[1]));
		} else if (words[0].equals("skin")) {
			String id = String.format("%032x", words[1].hashCode()), profile = "{\"id\":\"" + id + "\",\"name\":\"" + words[1] + "\"";
			answers.put("/users/profiles/minecraft/" + words[1], profile + "}");
			answers.put("/session/minecraft/profile/" + id + "?unsigned=false", profile + ",\"properties\":[{\"name\":\"textures\",\"value\":\"" + words[2] + "\",\"signature\":\"" + Integer.toHexString(words[2].hashCode()) + "\"}]}");
		} else {
			org.bukkit.command.Command cmd = Bukkit.getPluginCommand(words[1].substring(1));
			cmd.executor.onCommand(words[0].equals("console") ? Bukkit.getConsoleSender() : Bukkit.server.players.get(words[0]), cmd, cmd.getName(), Arrays.copyOfRange(words, 2, words.length));
		}
	}
}
