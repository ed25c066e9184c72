/*
 * Drives the plugin through the stub console and checks what it prints. Before each test, stdout
 * is captured, the config is loaded into GameReloader.cfg and the stub server and plugin are
 * started. After each test the config file is deleted, so the next test starts from defaults.
 */
package de.selmeria.gamereloader;

import static org.junit.Assert.*;

import java.io.*;
import java.nio.file.*;
import org.bukkit.Bukkit;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.craftbukkit.Main;
import org.junit.*;

public class GameReloaderTest {

	private final ByteArrayOutputStream out = new ByteArrayOutputStream();

	@Before
	public void start() throws Exception {
		System.setOut(new PrintStream(out, true, "UTF-8"));
		GameReloader.cfg = YamlConfiguration.loadConfiguration(GameReloader.file);
		Main.start();
	}

	@After
	public void removeConfig() {
		GameReloader.file.delete();
	}

	/**
	 * Returns and clears everything printed since the last call, so each assertion sees only the
	 * output of its own lines.
	 */
	private String run(String... consoleLines) throws IOException {
		for (String line : consoleLines) {
			Main.handle(line);
		}
		String printed = out.toString("UTF-8");
		out.reset();
		return printed;
	}

	@Test
	public void theDefaultsAreWrittenAndTheOwnersConfigIsUsedAfterARestart() throws Exception {
		// The first run holds the enable message, and the defaults must fill 7 lines.
		assertTrue(run().startsWith("§a§l") && Files.readAllLines(GameReloader.file.toPath()).size() == 7);
		Files.write(GameReloader.file.toPath(), ".Prefix: '&6S'\n.CommandDelay(Second): 1\n.NoPermMSG: Nope\n.SuccessReloadedMSG: Done\n.ErrorMessage: Wait\n.Usage: Use\n.Permission: srv\n".getBytes());
		// Restarting reloads the edited file, with a 1-second delay and permission srv.
		start();
		run("join Ann 20 20 0,64,0 srv", "join Ben 20 20 0,64,0 -");
		// Per the expected text: Ben lacks srv; an extra argument gives Usage; the console line
		// prints nothing; Ann is refused after 19 ticks and succeeds after one more.
		assertEquals("[Ben] §6SNope\n[Ann] §6SUse\n[Ann] §6SDone\n[Ann] §6SWait\n[Ann] §6SDone\n", run("Ben /gamereload", "Ann /gamereload x", "console /gamereload", "Ann /gamereload", "wait 19", "Ann /gamereload", "wait 1", "Ann /gamereload"));
		Main.plugin.onDisable();
		assertTrue(run().startsWith("§c§l"));
	}

	@Test
	public void theReadmeExampleReloadsAndALaterDeathIsLeftAlone() throws Exception {
		String shown = "";
		run();
		// Lines starting with four spaces and "> " are fed to the console; the other indented
		// lines after one must equal what it printed.
		for (String line : Files.readAllLines(Paths.get("../README.md"))) {
			if (line.startsWith("    > ")) {
				assertEquals(shown, run());
				shown = "";
				Main.handle(line.substring(6));
			} else if (line.startsWith("    ")) {
				shown += line.substring(4) + "\n";
			}
		}
		assertEquals(shown, run());
		// Al comes from the README example; his later death must report keepInventory=false.
		Bukkit.server.players.get("Al").setHealth(0);
		Bukkit.server.players.get("Al").spigot().respawn();
		assertTrue(run().contains("keepInventory=false"));
	}

}
