// Stand-in for Minecraft's Bukkit API.
package org.bukkit;

public enum ChatColor {
	GREEN, RED;

	@Override
	public String toString() { return this == GREEN ? "§a" : "§c"; }
}
