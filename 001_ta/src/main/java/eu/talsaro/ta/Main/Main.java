/*
 * Starts the plugin: on enable it publishes itself through a static field, registers the join
 * listener and schedules a task that runs every server tick.
 */
package eu.talsaro.ta.Main;

import eu.talsaro.ta.listener.JoinListener;
import eu.talsaro.ta.utils.LagsRunnable;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {
	
	public static Main instance;
	
	public void onEnable() {
		Bukkit.getConsoleSender().sendMessage("§cDas TPS-System wird geladen...");
		Bukkit.getConsoleSender().sendMessage("§fAuthor: §bsampleauthor");
		
		// Assigned before the listener is registered, because join handlers later pass this
		// instance to the scheduler.
		instance = this;
	
		Bukkit.getPluginManager().registerEvents(new JoinListener(), this);
		new LagsRunnable().runTaskTimer(this, 1L, 1L);
		
		Bukkit.getConsoleSender().sendMessage("§cDas TPS-System wurde erfolgreich geladen.");
	}
	
	public static Main getInstance() {
		return instance;
	}

}
