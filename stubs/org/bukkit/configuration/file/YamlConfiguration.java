// Stand-in for Minecraft's Bukkit API.
package org.bukkit.configuration.file;

import java.io.*;
import java.nio.file.Files;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration extends FileConfiguration {

	public static YamlConfiguration loadConfiguration(File file) {
		YamlConfiguration configuration = new YamlConfiguration();
		try (Reader reader = Files.newBufferedReader(file.toPath())) {
			// Nested maps stay plain maps, unlike Bukkit's sections.
			new Yaml().loadAll(reader).forEach(values -> configuration.values.putAll((Map<String, ?>) values));
		} catch (IOException e) {
			// a missing file loads as empty
		}
		return configuration;
	}
}
