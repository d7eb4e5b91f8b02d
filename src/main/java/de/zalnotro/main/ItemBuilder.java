/*
 * Builds an ItemStack fluently: each setter changes the one ItemMeta taken in the constructor and
 * returns the builder, and build writes that meta onto the stack and returns it, the same stack on
 * every call.
 */
package de.zalnotro.main;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemBuilder {

	private final ItemStack item;
	private final ItemMeta meta;

	public ItemBuilder(Material material) {
		item = new ItemStack(material);
		meta = item.getItemMeta();
	}

	public ItemBuilder setDisplayname(String name) {
		meta.setDisplayName(name);
		return this;
	}

	public ItemBuilder setLocalizedName(String name) {
		meta.setLocalizedName(name);
		return this;
	}

	public ItemStack build() {
		item.setItemMeta(meta);
		return item;
	}

}
