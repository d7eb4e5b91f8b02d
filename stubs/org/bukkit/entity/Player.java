// Stand-in for Minecraft's Bukkit API.
package org.bukkit.entity;

import org.bukkit.inventory.ItemStack;

public interface Player extends HumanEntity {
	boolean performCommand(String command);
	void kickPlayer(String message);
	void openBook(ItemStack book);
}
