// Stand-in for Bukkit's JavaPlugin and its config: plugins/<name>/config.yml over the config.yml beside its plugin.yml.
package org.bukkit.plugin.java;

import java.io.*;
import java.net.URL;
import java.nio.file.Files;
import java.util.*;

import org.bukkit.Bukkit;
import org.bukkit.command.*;
import org.bukkit.plugin.*;
import org.yaml.snakeyaml.Yaml;

public class JavaPlugin implements Plugin, CommandExecutor {

	final URL yml = Bukkit.server.loading;
	final File file = new File(Bukkit.server.dir, Bukkit.server.loadingName + "/config.yml");
	Map<String, Object> config;

	public void onEnable() {}

	public boolean isEnabled() { return getServer().plugins.containsValue(this); }

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) { return false; }

	public PluginManager getServer() { return Bukkit.server; }

	public Command getCommand(String name) { return getServer().commands.get(name); }

	public JavaPlugin getConfig() {
		if (config == null) reloadConfig();
		return this;
	}

	public JavaPlugin options() { return this; }

	/**
	 * Does nothing, whereas Bukkit's copyDefaults(true) makes defaults part of the saved config.
	 */
	public void copyDefaults(boolean copy) {}

	public void reloadConfig() {
		config = PluginManager.read(() -> new URL(yml, "config.yml").openStream());
		config.putAll(PluginManager.read(() -> new FileInputStream(file)));
	}

	public void saveDefaultConfig() {
		file.getParentFile().mkdirs();
		try (InputStream in = new URL(yml, "config.yml").openStream()) {
			Files.copy(in, file.toPath());
		} catch (IOException e) {}
	}

	public void saveConfig() {
		try {
			Files.write(file.toPath(), new Yaml().dump(config).getBytes("UTF-8"));
		} catch (IOException e) { throw new UncheckedIOException(e); }
	}

	Object get(String path) {
		Object o = getConfig().config;
		for (String key : path.split("\\.")) o = o instanceof Map ? ((Map<?, ?>) o).get(key) : null;
		return o;
	}

	public String getString(String path) { return Objects.toString(get(path), null); }

	public List<String> getStringList(String path) {
		Object value = get(path);
		List<String> list = new ArrayList<String>();
		if (value instanceof List) for (Object o : (List<?>) value) list.add(String.valueOf(o));
		return list;
	}

	/**
	 * Puts the whole dotted path in as one top-level key, where Bukkit nests it by section.
	 */
	public void set(String path, Object value) { getConfig().config.put(path, value); }
}
