/*
 * Subcommand that reloads the settings for players with utils.command.reload and confirms in chat;
 * players without it hear only an item-break sound, with no text.
 */
package me.torvirio.cmds;

import me.torvirio.tools.UtilPlayer;
import me.torvirio.tools.UtilSettings;

import org.bukkit.Sound;
import org.bukkit.entity.Player;

public class Reload extends SubCommand{

	@Override
	public void onCommand(Player player, String[] args) {
		if(player.hasPermission("utils.command.reload")){
			UtilSettings.reloadConfig();	
			UtilPlayer.message(player, "Configurations reloaded successfully.");
		}else{
			player.playSound(UtilPlayer.location(player), Sound.ITEM_BREAK, 1, 1);
		}
	}

	@Override
	public String name() {
		return "reload";
	}

	@Override
	public String info() {
		return "Reload configurations file.";
	}

	@Override
	public String[] aliases() {
		// Lets /utils rl reach this command.
		return new String[]{
				"rl"
		};
	}

}
