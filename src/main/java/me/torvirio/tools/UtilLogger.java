/*
 * Static helpers that log to the Minecraft logger with the configured name as a bracketed prefix,
 * for example [name] body.
 */
package me.torvirio.tools;

import java.util.logging.Logger;

import org.bukkit.plugin.Plugin;

public class UtilLogger {
	public static Logger logger = Logger.getLogger("Minecraft");
	
	public static void info(Plugin plugin, String body) {
		logger.info("[" + UtilSettings.get("name") + "] " + body);
	}

	public static void warning(Plugin plugin, String body){
		logger.warning("[" + UtilSettings.get("name") + "] " + body);
	}
	
	public static void severe(Plugin plugin, String body){
		logger.severe("[" + UtilSettings.get("name") + "] " + body);
	}
}
