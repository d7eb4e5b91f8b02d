// Stand-in for Minecraft's Bukkit API: any item's meta can hold a book.
package org.bukkit.inventory;

import java.util.*;

import org.bukkit.Material;
import org.bukkit.inventory.meta.*;

public class ItemStack {
	private final Material type;
	private Meta meta = new Meta();

	public ItemStack(Material type) { this.type = type; }
	/**
	 * This returns the stack's own meta, so edits apply at once, whereas Bukkit returns a copy
	 * that must be written back with setItemMeta.
	 */
	public ItemMeta getItemMeta() { return meta; }

	public boolean setItemMeta(ItemMeta itemMeta) {
		meta = (Meta) itemMeta;
		return true;
	}

	@Override
	public String toString() {
		return type + " \"" + meta.displayName + "\"" + (meta.title == null ? "" : " titled \"" + meta.title + "\" by " + meta.author + ", pages " + meta.pages);
	}

	private static class Meta implements BookMeta {
		private String displayName, localizedName, title, author;
		private final List<String> pages = new ArrayList<>();

		public void setDisplayName(String name) { displayName = name; }
		public boolean hasLocalizedName() { return localizedName != null; }
		public String getLocalizedName() { return localizedName; }
		public void setLocalizedName(String name) { localizedName = name; }
		public boolean setTitle(String title) { return (this.title = title) != null; }
		public void setAuthor(String author) { this.author = author; }
		public void addPage(String... pages) { this.pages.addAll(Arrays.asList(pages)); }
	}
}
