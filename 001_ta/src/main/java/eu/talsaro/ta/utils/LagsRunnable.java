package eu.talsaro.ta.utils;

import org.bukkit.scheduler.BukkitRunnable;

public class LagsRunnable extends BukkitRunnable {
	
	// When the last 21 ticks ran, so 20 tick lengths: one second at full speed.
	private static final long[] TICK_TIMES = new long[21];
	private static int ticks = 0;
	
	@Override
	public void run() {
		TICK_TIMES[ticks++ % TICK_TIMES.length] = System.nanoTime();
	}
	
	public static double getTPS() {
		if (ticks < TICK_TIMES.length) {
			return 20;
		}
		long newest = TICK_TIMES[(ticks - 1) % TICK_TIMES.length];
		long oldest = TICK_TIMES[ticks % TICK_TIMES.length];
		return (TICK_TIMES.length - 1) * 1e9 / (newest - oldest);
	}
}
