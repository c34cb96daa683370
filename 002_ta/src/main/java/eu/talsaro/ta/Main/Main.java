package eu.talsaro.ta.Main;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin{

    public static Main instance;

    @Override
    public void onEnable() {
        Bukkit.getConsoleSender().sendMessage("§cDas TPS-System wird geladen...");
        Bukkit.getConsoleSender().sendMessage("§fAuthor: &bplugindev");

        // JoinListener schedules its timer with this static field, so it is null until onEnable
        // runs.
        instance = this;

        Bukkit.getConsoleSender().sendMessage("§cDas TPS-System wurde erfolgreich geladen.");

    }

    public Main getInstance() {
        return instance;
    }
}
