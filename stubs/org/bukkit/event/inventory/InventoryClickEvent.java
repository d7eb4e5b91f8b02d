// Stand-in for Minecraft's Bukkit API.
package org.bukkit.event.inventory;

import org.bukkit.entity.HumanEntity;
import org.bukkit.event.Event;
import org.bukkit.inventory.*;

public class InventoryClickEvent extends Event {
	private final InventoryView view;
	private final HumanEntity whoClicked;
	private final ItemStack currentItem;
	private boolean cancelled;

	public InventoryClickEvent(InventoryView view, HumanEntity whoClicked, ItemStack currentItem) {
		this.view = view;
		this.whoClicked = whoClicked;
		this.currentItem = currentItem;
	}

	/**
	 * The item is fixed at construction, whereas Bukkit reads it from the view's clicked slot.
	 */
	public ItemStack getCurrentItem() { return currentItem; }
	public HumanEntity getWhoClicked() { return whoClicked; }
	public InventoryView getView() { return view; }
	public boolean isCancelled() { return cancelled; }
	public void setCancelled(boolean cancel) { cancelled = cancel; }
}
