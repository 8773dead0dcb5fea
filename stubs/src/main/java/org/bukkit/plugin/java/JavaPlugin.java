// Stand-in of the Bukkit API: the plug-in's base class, with its commands and config.yml.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.Plugin;
import org.yaml.snakeyaml.Yaml;

/**
 * Unlike Bukkit, reloadConfig throws when config.yml cannot be read and takes no defaults from the
 * jar; init stands in for the server setting the folder and commands.
 */
public abstract class JavaPlugin implements Plugin {
	private File configFile;
	private Map<String, PluginCommand> commands;
	private FileConfiguration config;

	public void init(File dataFolder, Map<String, PluginCommand> commands) {
		this.configFile = new File(dataFolder, "config.yml");
		this.commands = commands;
	}

	public void onEnable() {
	}

	public PluginCommand getCommand(String name) {
		return commands.get(name);
	}

	public void saveDefaultConfig() {
		if (configFile.exists()) return;
		configFile.getParentFile().mkdirs();
		try (InputStream in = getClass().getResourceAsStream("/config.yml")) {
			Files.copy(in, configFile.toPath());
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public FileConfiguration getConfig() {
		if (config == null) reloadConfig();
		return config;
	}

	public void reloadConfig() {
		try (Reader in = Files.newBufferedReader(configFile.toPath())) {
			Map<?, ?> root = new Yaml().load(in);
			config = new FileConfiguration(root == null ? new HashMap<>() : root);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
