// Stand-in for Minecraft's Bukkit API.
package org.bukkit.entity;

import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;

public interface HumanEntity extends CommandSender {
	String getName();
	InventoryView openInventory(Inventory inventory);
	void closeInventory();
}
