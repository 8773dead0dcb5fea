// Stand-in of the Bukkit API.
package org.bukkit;

import org.bukkit.plugin.PluginManager;

public interface Server {
	PluginManager getPluginManager();

	World getWorld(String name);
}
