// Stand-in for Minecraft's Bukkit API.
package org.bukkit;

public enum Material {
	BOOK, WRITTEN_BOOK, GRAY_STAINED_GLASS_PANE, GREEN_STAINED_GLASS_PANE, RED_STAINED_GLASS_PANE
}
