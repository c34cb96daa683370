// Stand-in for Bukkit's Player.
package org.bukkit.entity;

import java.util.Arrays;
import java.util.List;

public class Player {
	
	private final String name;
	private final List<String> permissions;
	public boolean online = true;
	public String actionBar;
	
	public Player(String name, String... permissions) {
		this.name = name;
		this.permissions = Arrays.asList(permissions);
	}
	
	/**
	 * Only listed permissions count; Bukkit also grants defaults and operator permissions.
	 */
	public boolean hasPermission(String permission) {
		return permissions.contains(permission);
	}
	
	public boolean isOnline() {
		return online;
	}
	
	public void sendActionBar(String text) {
		if (online && !text.equals(actionBar)) {
			actionBar = text;
			System.out.println("[" + name + " action bar] " + text);
		}
	}
}
