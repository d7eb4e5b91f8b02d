// Stand-in for Minecraft's Bukkit API.
package org.bukkit.inventory.meta;

public interface ItemMeta {
	void setDisplayName(String name);
	boolean hasLocalizedName();
	String getLocalizedName();
	void setLocalizedName(String name);
}
