// Stand-in for Minecraft's Bukkit API.
package org.bukkit.inventory;

public interface InventoryHolder {
}
