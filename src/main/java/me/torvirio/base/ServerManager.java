/*
 * Replaces the kick text for refused logins with the configured message for the refusal reason
 * (whitelist, ban, full or other); allowed logins match no branch and pass through untouched.
 */
package me.torvirio.base;

import me.torvirio.tools.UtilSettings;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerLoginEvent;
import org.bukkit.event.player.PlayerLoginEvent.Result;

public class ServerManager implements Listener{

	@EventHandler
	public void checkKickMessages(PlayerLoginEvent e){
		Result result = e.getResult();
		
		if(result == Result.KICK_WHITELIST){
			e.setKickMessage(UtilSettings.parse("messages.whitelist"));
		}else if(result == Result.KICK_BANNED){
			e.setKickMessage(UtilSettings.parse("messages.ban"));	
		}else if(result == Result.KICK_FULL){
			e.setKickMessage(UtilSettings.parse("messages.full"));
		}else if(result == Result.KICK_OTHER){
			e.setKickMessage(UtilSettings.parse("messages.other"));
		}
	}
	
}
