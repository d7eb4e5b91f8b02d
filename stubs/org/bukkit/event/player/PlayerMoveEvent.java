// Stand-in for Minecraft's Bukkit API.
package org.bukkit.event.player;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;

public class PlayerMoveEvent extends Event {
	private final Player player;
	private boolean cancelled;

	/**
	 * No from/to locations, unlike Bukkit's.
	 */
	public PlayerMoveEvent(Player player) { this.player = player; }
	public Player getPlayer() { return player; }
	public boolean isCancelled() { return cancelled; }
	public void setCancelled(boolean cancel) { cancelled = cancel; }
}
