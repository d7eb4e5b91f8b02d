/*
 * Loads one YAML file from a folder on construction, hands out that live configuration for callers
 * to edit, and writes the edits back to the same file when save is called.
 */
package de.zalnotro.main;

import java.io.File;
import java.io.IOException;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public class Config {

	private final File file;
	private final FileConfiguration configuration;

	public Config(String name, File folder) {
		file = new File(folder, name);
		configuration = YamlConfiguration.loadConfiguration(file);
	}

	public FileConfiguration toFileConfiguration() {
		return configuration;
	}

	public void save() {
		try {
			configuration.save(file);
		} catch (IOException e) {
			// A failed write is only printed, so callers get no signal that the file on disk is
			// stale.
			e.printStackTrace();
		}
	}

}
