// Stand-in for the Bukkit server, also its console and plugin manager: no server, only what the
// plug-in calls.
package org.bukkit;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.util.*;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitRunnable;

public class Bukkit {
	
	private static final Bukkit SERVER = new Bukkit();
	private final List<Listener> listeners = new ArrayList<>();
	
	public static Bukkit getConsoleSender() {
		return SERVER;
	}
	
	public static Bukkit getPluginManager() {
		return SERVER;
	}
	
	public void sendMessage(String message) {
		System.out.println(message);
	}
	
	/**
	 * The plugin argument is ignored here, whereas Bukkit ties each registered listener to its
	 * plugin.
	 */
	public void registerEvents(Listener listener, JavaPlugin plugin) {
		listeners.add(listener);
	}
	
	public void callEvent(Object event) throws Exception {
		for (Listener listener : listeners) {
			for (Method method : listener.getClass().getMethods()) {
				// Handlers run in registration order with no priorities, unlike Bukkit, which
				// orders them by EventPriority.
				if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) {
					method.invoke(listener, event);
				}
			}
		}
	}
	
	public static void main(String[] args) throws Exception {
		Properties pluginYml = new Properties();
		pluginYml.load(Bukkit.class.getResourceAsStream("/plugin.yml"));
		((JavaPlugin) Class.forName(pluginYml.getProperty("main")).getDeclaredConstructor().newInstance()).onEnable();
		
		long tickMillis = args.length > 0 ? Long.parseLong(args[0]) : 50;
		BufferedReader console = new BufferedReader(new InputStreamReader(System.in));
		Map<String, Player> players = new HashMap<>();
		while (true) {
			while (console.ready()) {
				String[] words = console.readLine().trim().split(" +");
				if (words[0].equals("stop")) {
					return;
				} else if (words[0].equals("join")) {
					Player player = new Player(words[1], Arrays.copyOfRange(words, 2, words.length));
					players.put(words[1], player);
					SERVER.callEvent(new PlayerJoinEvent(player));
				} else if (words[0].equals("quit")) {
					players.get(words[1]).online = false;
				}
			}
			BukkitRunnable.tick();
			Thread.sleep(tickMillis);
		}
	}
}
