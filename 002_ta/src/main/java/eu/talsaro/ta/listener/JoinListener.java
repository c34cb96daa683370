/*
 * Handles player joins: for players holding the permission it reads TPS once from LagsRunnable and
 * starts a per-tick task that sends a five-level bar through PlayerActionBarAPI until the player
 * is offline.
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

        if(p.hasPermission("kuli.tpshotbar")) {
            double TPS = LagsRunnable.getTPS();
            // Pattern "#.##" keeps at most two decimals and drops trailing zeros, e.g. 19.987
            // becomes "19.99" and 20.0 becomes "20".
            DecimalFormat TpsFormat = new DecimalFormat("#.##");

            // Shows the TPS captured at join as an action bar, refreshed every tick
            new BukkitRunnable(){
                public void run(){
                    // Without this check the timer keeps running for a player who has left.
                    if(!p.isOnline()) {
                        cancel();
                        return;
                    }

                    // Bands are checked top-down, e.g. 18.5 fails 20 but passes 16, giving four
                    // green squares and "18.5".
                    if(TPS > 20.0) {
                        PlayerActionBarAPI.sendActionBar(p, "§8♦ §bTPSs §8●§a■ ■ ■ ■ ■ §8» §a" + TpsFormat.format(TPS));
                    } else if (TPS > 16.0) {
                        PlayerActionBarAPI.sendActionBar(p, "§8♦ §bTPS §8●§a■ ■ ■ ■ §8» §a" + TpsFormat.format(TPS));
                    } else if (TPS > 12.0) {
                        PlayerActionBarAPI.sendActionBar(p, "§8♦ §bTPS §8●§c■ ■ ■ §8» §c" + TpsFormat.format(TPS));
                    } else if (TPS > 8.0) {
                        PlayerActionBarAPI.sendActionBar(p, "§8♦ §bTPS §8●§4■ ■ §8» §4" + TpsFormat.format(TPS));
                    } else if (TPS > 4.0) {
                        // Values of 4.0 or below match no branch, so nothing is sent.
                        PlayerActionBarAPI.sendActionBar(p, "§8♦ §bTPS §8●§4■ §8» §4" + TpsFormat.format(TPS));
                    }
                }
            }.runTaskTimer(Main.instance, 1L, 1L);
        }
    }
}
