// Stand-in: the server.
package org.bukkit;

import java.lang.reflect.Method;
import java.util.*;
import java.util.concurrent.*;
import org.bukkit.command.*;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.event.*;

public class Bukkit {
	public static Bukkit server;
	public final Map<String, CraftPlayer> players = new LinkedHashMap<>();
	private final Map<String, Command> commands = new HashMap<>();
	private final List<Listener> listeners = new ArrayList<>();
	private final Map<Runnable, Long> tasks = new LinkedHashMap<>();
	private final List<CompletableFuture<Void>> async = new ArrayList<>();
	private long tick;

	public static Bukkit getPluginManager() { return server; }
	public static Bukkit getScheduler() { return server; }
	/**
	 * Creates unknown commands, where Bukkit returns null for undeclared ones.
	 */
	public static Command getPluginCommand(String name) { return server.commands.computeIfAbsent(name, Command::new); }
	public static CommandSender getConsoleSender() { return new CommandSender(); }
	public static Collection<CraftPlayer> getOnlinePlayers() { return server.players.values(); }
	public void registerEvents(Listener listener, Object plugin) { listeners.add(listener); }
	public void runTask(Object plugin, Runnable task) { runTaskLater(plugin, task, 1); }
	public void runTaskAsynchronously(Object plugin, Runnable task) { async.add(CompletableFuture.runAsync(task)); }
	/**
	 * Runs only when advance reaches its tick; rescheduling a queued task replaces it, where
	 * Bukkit would run both.
	 */
	public synchronized void runTaskLater(Object plugin, Runnable task, long delay) { tasks.put(task, tick + delay); }

	public void callEvent(Object event) {
		for (Listener listener : listeners) {
			for (Method method : listener.getClass().getMethods()) {
				if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) {
					try { method.invoke(listener, event); } catch (ReflectiveOperationException e) { throw new IllegalStateException(e); }
				}
			}
		}
	}

	public void advance(long ticks) {
		async.forEach(CompletableFuture::join);
		for (long end = tick + ticks; tick < end;) {
			tick++;
			new ArrayList<>(tasks.keySet()).stream().filter(task -> tasks.remove(task, tick)).forEach(Runnable::run);
		}
	}
}
