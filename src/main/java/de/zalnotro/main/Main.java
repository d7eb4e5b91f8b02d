/*
 * Plugin entry point. On enable it binds the rules command, loads configuration.yml and rules.yml
 * from the data folder, and stores them in static fields. The command and the listener reach those
 * fields through the static getters. It writes default settings when the configuration is empty,
 * then registers the listener. The listener must come after the loading, since its constructor
 * reads GUI-Name.
 */
package de.zalnotro.main;

import java.util.Arrays;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public final class Main extends JavaPlugin implements Listener {

	public static Config configuration;
	public static Config rules;

	public static Config getConfiguration() {
		return configuration;
	}

	public static Config getRules() {
		return rules;
	}

	@Override
	public void onEnable() {

		// InventoryCommand reads the configuration only when the command runs, so binding it
		// before the files load is fine.
		getCommand("rules").setExecutor(new InventoryCommand());

		configuration = new Config("configuration.yml", getDataFolder());
		rules = new Config("rules.yml", getDataFolder());
		// getKeys(true) counts nested keys as well; the count goes to the console.
		Bukkit.getConsoleSender().sendMessage(configuration.toFileConfiguration().getKeys(true).size() + "");

		// Defaults are written only when there are no keys at all; a partly filled file is left as
		// it is.
		if (configuration.toFileConfiguration().getKeys(true).size() == 0) {
			configuration.toFileConfiguration().set("Agree-Hover", "§2Agree");
			configuration.toFileConfiguration().set("Disagree-Hover", "§4Disagree");
			configuration.toFileConfiguration().set("Book-Hover", "§1Click here to watch the rules.");
			configuration.toFileConfiguration().set("Kick-Message", "§4You were kicked due to rulebook rejection.");
			configuration.toFileConfiguration().set("Accept-Message", "§5You have accepted the rules.");
			configuration.toFileConfiguration().set("GUI-Name", "§8Rules");
			configuration.toFileConfiguration().set("Pages", Arrays.asList("Page1", "Page2"));
			configuration.save();
		}

		// This has to follow the loading and the defaults, because InventoryListener reads the
		// configuration in its field initialisers.
		Bukkit.getPluginManager().registerEvents(new InventoryListener(), this);
		Bukkit.getConsoleSender()
				.sendMessage("§8[§3GUIRules§8] " + ChatColor.GREEN + "Plugin succesfully loaded!");

		Bukkit.getConsoleSender()
				.sendMessage("§8[§3GUIRules§8] by Rulesmith - version 1.2");

	}

	@Override
	public void onDisable() {

		Bukkit.getConsoleSender()
				.sendMessage("§8[§3GUIRules§8] " + ChatColor.RED + "Plugin has been disabled.");

	}

	private static Main instance;

	public Main() {
		instance = this;
	}

}
