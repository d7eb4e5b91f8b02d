/*
 * Makes players accept the rules through the menu from InventoryCommand, tracked in rules.yml by
 * player name. A name present in that file counts as accepted. Joining or moving without an entry
 * runs the "rules" command as that player. Clicks inside the menu, found by its title, are
 * cancelled and dispatched on the item's localized name.
 */
package de.zalnotro.main;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.BookMeta;

public class InventoryListener implements Listener {

	/**
	 * These fields are read once, when Main creates the listener after writing defaults.
	 */
	String name = Main.getConfiguration().toFileConfiguration().getString("GUI-Name");
	String bookrules = Main.getConfiguration().toFileConfiguration().getString("Rules");

	@EventHandler
	public void onRulesClick(InventoryClickEvent event) {
		// Clicking an empty slot gives a null current item, so the method returns early.
		if (event.getCurrentItem() == null) {
			return;
		}
		// The title check ignores case, so any inventory titled like GUI-Name is treated as the
		// rules menu.
		if (event.getView().getTitle().equalsIgnoreCase(name)) {
			Player player = (Player) event.getWhoClicked();
			// Every click in the menu is cancelled, so no pane or button can be taken out of it.
			event.setCancelled(true);
			if (event.getCurrentItem().getItemMeta() != null && event.getCurrentItem().getItemMeta().hasLocalizedName()) {
				switch (event.getCurrentItem().getItemMeta().getLocalizedName()) {
				case "green": {
					// Any value under the player's name marks acceptance, since the other checks
					// only test contains; save writes it to rules.yml.
					Main.getRules().toFileConfiguration().set(player.getName(), "yes");
					Main.getRules().save();
					player.closeInventory();
					player.sendMessage(
							Main.getConfiguration().toFileConfiguration().getString("Accept-Message"));
					break;
				}
				case "red": {
					player.kickPlayer(Main.getConfiguration().toFileConfiguration().getString("Kick-Message"));
					// Setting the key to null removes it, so the player counts as not accepted
					// again on the next join.
					Main.getRules().toFileConfiguration().set(player.getName(), null);
					Main.getRules().save();
					break;
				}
				case "book": {
					// The book is rebuilt from the Pages list on each click, then shown after the
					// menu closes.
					ItemStack book = new ItemStack(Material.WRITTEN_BOOK);
					BookMeta bm = (BookMeta) book.getItemMeta();

					bm.setTitle(name);
					bm.setDisplayName(name);
					bm.setAuthor("Rulesmith");

					for (String page : Main.getConfiguration().toFileConfiguration().getStringList("Pages")) {
						bm.addPage(page);
					}
					book.setItemMeta(bm);
					player.closeInventory();
					player.openBook(book);
					break;
				}
				}
			}

		}
	}

	@EventHandler
	public void onJoin(PlayerJoinEvent event) {
		Player player = event.getPlayer();
		if (!Main.getRules().toFileConfiguration().contains(player.getName())) {
			if (!Main.getRules().toFileConfiguration().contains(player.getName())) {
				player.performCommand("rules");
			}
		}
	}

	// Players who have not accepted the rules cannot move and get the rules GUI reopened
	@EventHandler
	public void onMove(PlayerMoveEvent event) {
		Player player = event.getPlayer();
		// This runs on every move event until the player accepts, reopening the menu and keeping
		// the player in place.
		if (!Main.getRules().toFileConfiguration().contains(player.getName())) {
			player.performCommand("rules");
			event.setCancelled(true);
		}
	}
}
