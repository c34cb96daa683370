/*
 * When a player with the given permission joins, a task starts that runs every tick, reads the
 * current TPS figure and shows it in that player's action bar. Higher values get more bars and a
 * greener color. The task cancels itself once the player is offline.
 */
package eu.talsaro.ta.listener;

import eu.talsaro.ta.Main.Main;
import eu.talsaro.ta.utils.LagsRunnable;
import eu.talsaro.ta.utils.PlayerActionBarAPI;

import java.text.DecimalFormat;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.scheduler.BukkitRunnable;

public class JoinListener implements Listener {
	
	@EventHandler
	public void onJoin(PlayerJoinEvent e) {
		Player p = e.getPlayer();
		
		if (p.hasPermission("kuli.tpshotbar")) {
		
			// The pattern drops trailing zeros, so 19.50 prints as 19.5.
			DecimalFormat TpsFormat = new DecimalFormat("#.##");
			
			new BukkitRunnable() {
				
				@Override
				public void run() {
					// Stop updating once the player has left
					if (!p.isOnline()) {
						cancel();
						return;
					}
					double TPS = LagsRunnable.getTPS();
					// The tests are strict, so exactly 20 takes the four-bar branch, and 4 or
					// below sends no update.
					if (TPS > 20) {
						PlayerActionBarAPI.sendActionBar(p, "§8┃ §bTPSs §8●§a■ ■ ■ ■ ■ §8» §a" + TpsFormat.format(TPS));
					} else if (TPS > 16) {
						PlayerActionBarAPI.sendActionBar(p, "§8┃ §bTPS §8●§a■ ■ ■ ■ §8» §a" + TpsFormat.format(TPS));
					} else if (TPS > 12) {
						PlayerActionBarAPI.sendActionBar(p, "§8┃ §bTPS §8●§c■ ■ ■ §8» §c" + TpsFormat.format(TPS));
					} else if (TPS > 8) {
						PlayerActionBarAPI.sendActionBar(p, "§8┃ §bTPS §8●§4■ ■ §8» §4" + TpsFormat.format(TPS));
					} else if (TPS > 4) {
						PlayerActionBarAPI.sendActionBar(p, "§8┃ §bTPS §8●§4■ §8» §4" + TpsFormat.format(TPS));
					}
				}
			}.runTaskTimer(Main.instance, 1L, 1L);
		}
	}

}
