/*
 * Bukkit plugin entry point that, on enable, makes a CommandBase the executor of the "utils"
 * command, sets up UtilSettings with this plugin, then registers four event listeners.
 */
package me.torvirio.utils;

import me.torvirio.base.ChatManager;
import me.torvirio.base.EntityManager;
import me.torvirio.base.PlayerManager;
import me.torvirio.base.ServerManager;
import me.torvirio.tools.CommandBase;
import me.torvirio.tools.UtilSettings;

import org.bukkit.Bukkit;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Utils extends JavaPlugin {

    /**
     * Resolved when the plugin instance is constructed, so the Bukkit server must already exist.
     */
    PluginManager pluginManager = Bukkit.getServer().getPluginManager();

    @Override
    public void onEnable() {
        CommandBase command = new CommandBase();
        command.setup();
        // getCommand returns null unless "utils" is declared in the plugin's plugin.yml.
        getCommand("utils").setExecutor(command);

        UtilSettings.setup(this);
        UtilSettings.getConfig();

        // Listeners are registered only after UtilSettings setup.
        pluginManager.registerEvents(new PlayerManager(), this);
        pluginManager.registerEvents(new EntityManager(), this);
        pluginManager.registerEvents(new ChatManager(), this);
        pluginManager.registerEvents(new ServerManager(), this);
    }
}
