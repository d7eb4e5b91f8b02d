// Stand-in for Minecraft's Bukkit API.
package org.bukkit.plugin.java;

import java.io.File;
import java.util.Map;

import org.bukkit.command.PluginCommand;
import org.bukkit.plugin.Plugin;

public abstract class JavaPlugin implements Plugin {
	private File dataFolder;
	private Map<String, PluginCommand> commands;

	/**
	 * Null here; Bukkit gives the plugin's folder.
	 */
	public File getDataFolder() { return dataFolder; }
	public PluginCommand getCommand(String name) { return commands.get(name); }
	public void onEnable() {}
	public void onDisable() {}
}
