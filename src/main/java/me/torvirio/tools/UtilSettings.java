package me.torvirio.tools;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Reads the plugin's config.yml. setup() must run before any setting is read.
 */
public class UtilSettings {

	private static JavaPlugin plugin;

	public static void setup(JavaPlugin plugin){
		UtilSettings.plugin = plugin;
		plugin.saveDefaultConfig();
	}

	public static FileConfiguration getConfig(){
		return plugin.getConfig();
	}

	public static String get(String path){
		return getConfig().getString(path);
	}

	/**
	 * The setting with its & colour codes turned into § codes.
	 */
	public static String parse(String path){
		return get(path).replaceAll("&([0-9a-fk-orA-FK-OR])", "\u00a7$1");
	}

	public static void reloadConfig(){
		plugin.reloadConfig();
	}
}
