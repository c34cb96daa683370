/*
 * Enables the plug-in, joins one player who holds kuli.tpshotbar and one who does not, and drives
 * the scheduler by hand. After one tick, only the permitted player has an action bar, and it reads
 * 20 with four green squares. After 25 ticks 100 ms apart, it shows two dark red squares. Once a
 * tick has passed while he is offline, later ticks send him nothing.
 */
package eu.talsaro.ta;

import static org.junit.Assert.*;

import eu.talsaro.ta.Main.Main;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.scheduler.BukkitRunnable;
import org.junit.Test;

public class JoinTest {
	
	@Test
	public void permittedPlayerSeesLiveTpsUntilLeaving() throws Exception {
		new Main().onEnable();
		Player alex = new Player("Alex", "kuli.tpshotbar");
		Player bob = new Player("Bob");
		Bukkit.getPluginManager().callEvent(new PlayerJoinEvent(alex));
		Bukkit.getPluginManager().callEvent(new PlayerJoinEvent(bob));
		BukkitRunnable.tick();
		assertEquals("§8┃ §bTPS §8●§a■ ■ ■ ■ §8» §a20", alex.actionBar);
		assertNull(bob.actionBar);
		
		// The server slows down to 10 ticks a second
		for (int i = 0; i < 25; i++) {
			Thread.sleep(100);
			BukkitRunnable.tick();
		}
		assertTrue(alex.actionBar, alex.actionBar.startsWith("§8┃ §bTPS §8●§4■ ■ §8» §4"));
		
		// Alex leaves: his task stops
		alex.online = false;
		BukkitRunnable.tick();
		alex.online = true;
		alex.actionBar = null;
		BukkitRunnable.tick();
		assertNull(alex.actionBar);
	}
}
