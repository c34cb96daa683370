/*
 * Bukkit plugin entry point: on enable it logs colored startup lines, publishes itself in a static
 * field, registers JoinListener and starts LagsRunnable with a one-tick delay and one-tick period.
 */
package eu.talsaro.ta.Main;

import eu.talsaro.ta.listener.JoinListener;
import eu.talsaro.ta.utils.LagsRunnable;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin{

    /**
     * Assigned in onEnable and read by JoinListener when scheduling, so it is null before enable.
     */
    public static Main instance;

    @Override
    public void onEnable() {
        Bukkit.getConsoleSender().sendMessage("§cDas TPS-System wird geladen...");
        Bukkit.getConsoleSender().sendMessage("§fAuthor: §bplugindev");

        instance = this;

        Bukkit.getPluginManager().registerEvents(new JoinListener(), this);
        new LagsRunnable().runTaskTimer(this, 1L, 1L);

        Bukkit.getConsoleSender().sendMessage("§cDas TPS-System wurde erfolgreich geladen.");

    }

    public Main getInstance() {
        return instance;
    }
}
