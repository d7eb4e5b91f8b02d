// Stand-in for Minecraft's Bukkit API.
package org.bukkit.inventory;

public abstract class InventoryView {
	public abstract String getTitle();
}
