/*
 * Forwards an action-bar message to a player through Player.sendActionBar.
 */
package eu.talsaro.ta.utils;

import org.bukkit.entity.Player;

public class PlayerActionBarAPI {
	
	public static void sendActionBar(Player p, String message) {
		p.sendActionBar(message);
	}
}
