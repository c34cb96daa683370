// Stand-in for Bukkit's BukkitRunnable.
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.plugin.java.JavaPlugin;

public abstract class BukkitRunnable implements Runnable {
	
	private static final List<BukkitRunnable> TASKS = new ArrayList<>();
	private static long currentTick;
	private long nextTick;
	private long period;
	
	/**
	 * Ignores the plugin and never throws on rescheduling, unlike Bukkit's IllegalStateException.
	 */
	public void runTaskTimer(JavaPlugin plugin, long delay, long period) {
		this.nextTick = currentTick + delay;
		this.period = period;
		TASKS.add(this);
	}
	
	public void cancel() {
		TASKS.remove(this);
	}
	
	public static void tick() {
		currentTick++;
		for (BukkitRunnable task : new ArrayList<>(TASKS)) {
			if (task.nextTick <= currentTick) {
				task.nextTick = currentTick + task.period;
				task.run();
			}
		}
	}
}
