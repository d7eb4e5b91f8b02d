// Stand-in for Minecraft's Bukkit API.
package org.bukkit.command;

public interface ConsoleCommandSender extends CommandSender {
}
