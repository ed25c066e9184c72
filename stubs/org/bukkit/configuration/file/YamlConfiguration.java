// Stand-in.
package org.bukkit.configuration.file;

import java.io.File;
import java.nio.file.Files;
import java.util.*;
import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration {
	private final Map<Object, Object> values = new LinkedHashMap<>();

	public static YamlConfiguration loadConfiguration(File file) {
		YamlConfiguration cfg = new YamlConfiguration();
		try {
			cfg.values.putAll((Map<?, ?>) new Yaml().load(Files.newBufferedReader(file.toPath())));
		} catch (Exception missingEmptyOrBroken) {
		}
		return cfg;
	}

	public void set(String key, Object value) { values.put(key, value); }
	public String getString(String key) { return Objects.toString(values.get(key), null); }
	/**
	 * Throws for a missing or non-integer key; Bukkit returns 0.
	 */
	public int getInt(String key) { return (Integer) values.get(key); }
	public void save(File file) throws java.io.IOException { Files.write(file.toPath(), new Yaml().dumpAsMap(values).getBytes("UTF-8")); }
}
