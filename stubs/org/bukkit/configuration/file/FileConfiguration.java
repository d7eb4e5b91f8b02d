// Stand-in for Minecraft's Bukkit API: flat keys, no nested sections.
package org.bukkit.configuration.file;

import java.io.*;
import java.nio.file.Files;
import java.util.*;
import java.util.stream.Collectors;

import org.yaml.snakeyaml.Yaml;

public abstract class FileConfiguration {
	Map<String, Object> values = new LinkedHashMap<>();

	public String getString(String path) { return Objects.toString(values.get(path), null); }

	public List<String> getStringList(String path) {
		Object list = values.get(path);
		return list instanceof List ? ((List<?>) list).stream().map(String::valueOf).collect(Collectors.toList()) : new ArrayList<>();
	}

	public void set(String path, Object value) { values.compute(path, (key, old) -> value); }
	public boolean contains(String path) { return values.containsKey(path); }
	/**
	 * The deep flag is ignored and the live key view is returned, whereas Bukkit returns a new
	 * set.
	 */
	public Set<String> getKeys(boolean deep) { return values.keySet(); }

	public void save(File file) throws IOException {
		file.getAbsoluteFile().getParentFile().mkdirs();
		Files.write(file.toPath(), new Yaml().dumpAsMap(values).getBytes("UTF-8"));
	}
}
