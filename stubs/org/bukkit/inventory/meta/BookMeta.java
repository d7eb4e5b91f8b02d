// Stand-in for Minecraft's Bukkit API.
package org.bukkit.inventory.meta;

public interface BookMeta extends ItemMeta {
	boolean setTitle(String title);
	void setAuthor(String author);
	void addPage(String... pages);
}
