// Stands in for the Bukkit API, which cannot be had here.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

public class FileConfiguration{
	private final Map<String, Object> values;
	private final Map<String, Object> defaults;
	private boolean copyDefaults;

	/** Reads the file, if there is one, over the defaults read from the given stream. */
	public FileConfiguration(File file, InputStream defaultsStream){
		try (InputStream in = file.isFile() ? new FileInputStream(file) : InputStream.nullInputStream(); InputStream bundled = defaultsStream){
			values = read(in);
			defaults = read(bundled);
		}
		catch (IOException e){
			throw new UncheckedIOException(e);
		}
	}

	private static Map<String, Object> read(InputStream in){
		Map<String, Object> map = in == null ? null : new Yaml().load(in);
		return map == null ? new LinkedHashMap<>() : map;
	}

	public FileConfiguration options(){
		return this;
	}

	public FileConfiguration copyDefaults(boolean copyDefaults){
		this.copyDefaults = copyDefaults;
		return this;
	}

	/**
	 * The key is looked up only at the top level, while Bukkit reads dots in a key as a path into
	 * nested sections.
	 */
	public String getString(String key){
		Object value = values.getOrDefault(key, defaults.get(key));
		return value == null ? null : value.toString();
	}

	public void save(File file){
		if (copyDefaults){
			defaults.forEach(values::putIfAbsent);
		}
		DumperOptions options = new DumperOptions();
		options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		file.getParentFile().mkdirs();
		try (FileWriter out = new FileWriter(file, StandardCharsets.UTF_8)){
			new Yaml(options).dump(values, out);
		}
		catch (IOException e){
			throw new UncheckedIOException(e);
		}
	}
}
