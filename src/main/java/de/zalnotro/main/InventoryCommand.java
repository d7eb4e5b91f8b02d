/*
 * Builds and opens a three-row rules menu for the player who runs the command. The title comes
 * from GUI-Name, and InventoryListener matches on that title to recognise the menu. Slots 12, 13
 * and 14 hold the agree pane, the book and the disagree pane, with labels taken from the
 * configuration and localized names that the listener switches on. Every other slot gets a gray
 * filler pane. Senders that are not players get no menu, and the method returns true in both
 * cases.
 */
package de.zalnotro.main;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;

public class InventoryCommand implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {

		// The labels and title are read from the loaded configuration on each run, so changes to
		// that configuration show up the next time the command runs.
		String agreehover = Main.getConfiguration().toFileConfiguration().getString("Agree-Hover");
		String disagreehover = Main.getConfiguration().toFileConfiguration().getString("Disagree-Hover");
		String bookhover = Main.getConfiguration().toFileConfiguration().getString("Book-Hover");
		String name = Main.getConfiguration().toFileConfiguration().getString("GUI-Name");

		if (sender instanceof Player) {
			Player player = (Player) sender;
			// 9 * 3 gives 27 slots, indexed 0 to 26: the top row is 0–8, the middle row is 9–17
			// and the bottom row is 18–26.
			Inventory inventory = Bukkit.createInventory(null, 9 * 3, name);

			// The filler panes have no localized name, so the listener's switch ignores clicks on
			// them, and it still cancels those clicks.
			inventory.setItem(0, new ItemBuilder(Material.GRAY_STAINED_GLASS_PANE).setDisplayname("§7").build());
			inventory.setItem(1, new ItemBuilder(Material.GRAY_STAINED_GLASS_PANE).setDisplayname("§7").build());
			inventory.setItem(2, new ItemBuilder(Material.GRAY_STAINED_GLASS_PANE).setDisplayname("§7").build());
			inventory.setItem(3, new ItemBuilder(Material.GRAY_STAINED_GLASS_PANE).setDisplayname("§7").build());
			inventory.setItem(4, new ItemBuilder(Material.GRAY_STAINED_GLASS_PANE).setDisplayname("§7").build());
			inventory.setItem(5, new ItemBuilder(Material.GRAY_STAINED_GLASS_PANE).setDisplayname("§7").build());
			inventory.setItem(6, new ItemBuilder(Material.GRAY_STAINED_GLASS_PANE).setDisplayname("§7").build());
			inventory.setItem(7, new ItemBuilder(Material.GRAY_STAINED_GLASS_PANE).setDisplayname("§7").build());
			inventory.setItem(8, new ItemBuilder(Material.GRAY_STAINED_GLASS_PANE).setDisplayname("§7").build());

			// In the middle row, slots 9–11 and 15–17 sit on either side of the three action items
			// at 12–14.
			inventory.setItem(9, new ItemBuilder(Material.GRAY_STAINED_GLASS_PANE).setDisplayname("§7").build());
			inventory.setItem(10, new ItemBuilder(Material.GRAY_STAINED_GLASS_PANE).setDisplayname("§7").build());
			inventory.setItem(11, new ItemBuilder(Material.GRAY_STAINED_GLASS_PANE).setDisplayname("§7").build());

			// Slot 21 belongs to the bottom row and is set early; the order doesn't matter because
			// each call writes a fixed slot.
			inventory.setItem(21, new ItemBuilder(Material.GRAY_STAINED_GLASS_PANE).setDisplayname("§7").build());

			// The localized names "green", "red" and "book" must match the case labels in
			// InventoryListener.onRulesClick, or clicks on these items do nothing.
			inventory.setItem(12, new ItemBuilder(Material.GREEN_STAINED_GLASS_PANE).setDisplayname(agreehover)
					.setLocalizedName("green").build());
			inventory.setItem(14, new ItemBuilder(Material.RED_STAINED_GLASS_PANE).setDisplayname(disagreehover)
					.setLocalizedName("red").build());
			inventory.setItem(13, new ItemBuilder(Material.BOOK).setDisplayname(bookhover).setLocalizedName("book")
					.build());

			inventory.setItem(15, new ItemBuilder(Material.GRAY_STAINED_GLASS_PANE).setDisplayname("§7").build());
			inventory.setItem(16, new ItemBuilder(Material.GRAY_STAINED_GLASS_PANE).setDisplayname("§7").build());
			inventory.setItem(17, new ItemBuilder(Material.GRAY_STAINED_GLASS_PANE).setDisplayname("§7").build());

			// These calls finish the bottom row, together with slot 21 set above.
			inventory.setItem(18, new ItemBuilder(Material.GRAY_STAINED_GLASS_PANE).setDisplayname("§7").build());
			inventory.setItem(19, new ItemBuilder(Material.GRAY_STAINED_GLASS_PANE).setDisplayname("§7").build());
			inventory.setItem(20, new ItemBuilder(Material.GRAY_STAINED_GLASS_PANE).setDisplayname("§7").build());
			inventory.setItem(22, new ItemBuilder(Material.GRAY_STAINED_GLASS_PANE).setDisplayname("§7").build());
			inventory.setItem(23, new ItemBuilder(Material.GRAY_STAINED_GLASS_PANE).setDisplayname("§7").build());
			inventory.setItem(24, new ItemBuilder(Material.GRAY_STAINED_GLASS_PANE).setDisplayname("§7").build());
			inventory.setItem(25, new ItemBuilder(Material.GRAY_STAINED_GLASS_PANE).setDisplayname("§7").build());
			inventory.setItem(26, new ItemBuilder(Material.GRAY_STAINED_GLASS_PANE).setDisplayname("§7").build());

			player.openInventory(inventory);

		}

		// Returning true even for console senders stops Bukkit from printing the command's usage
		// text.
		return true;
	}

}
