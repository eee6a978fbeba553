//Stand-in for Bukkit's FileConfiguration: YAML, with defaults for missing keys.
package org.bukkit.configuration.file;

import java.io.*;
import java.util.*;

import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {
	final Map<String, Object> values = new LinkedHashMap<>(), defaults = new LinkedHashMap<>();
	
	public FileConfiguration(File file) {
		if (file.exists()) try (Reader reader = new FileReader(file)) { values.putAll(new Yaml().load(reader)); } catch (IOException e) { throw new UncheckedIOException(e); }
	}
	
	public void addDefault(String path, Object value) { defaults.put(path, value); }
	<T> T get(String path) { return (T) values.getOrDefault(path, defaults.get(path)); }
	public List<String> getStringList(String path) { return get(path); }
	/**
	 * A missing key with no default throws on unboxing here, while Bukkit returns 0 (false for
	 * getBoolean); dotted paths also stay flat keys here.
	 */
	public int getInt(String path) { return get(path); }
	public String getString(String path) { return get(path); }
	public boolean getBoolean(String path) { return get(path); }
	public FileConfiguration options() { return this; }
	public void copyDefaults(boolean copy) { if (copy) defaults.forEach(values::putIfAbsent); }
	
	public void save(File file) {
		file.getParentFile().mkdirs();
		try (Writer writer = new FileWriter(file)) { new Yaml().dump(values, writer); } catch (IOException e) { throw new UncheckedIOException(e); }
	}
}
