/*
 * Listens to chat, join and quit events and reshapes them from settings: chat is blocked for
 * players lacking the bypass permission, and join or quit lines are replaced with configured text
 * or suppressed.
 */
package me.torvirio.base;

import me.torvirio.tools.UtilPlayer;
import me.torvirio.tools.UtilSettings;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;

public class ChatManager implements Listener{

	@EventHandler
	public void disableChat(AsyncPlayerChatEvent e){
		Player player = e.getPlayer();
		// Settings are matched with contains, so any value holding false turns chat off; the muted
		// notice is sent only if its addon flag holds true.
		if(UtilSettings.get("server.chat").contains("false") && !player.hasPermission("server.bypass.player.chat")){
			e.setCancelled(true);
			
			if(UtilSettings.get("addons.chat-muted-message").contains("true")){
				UtilPlayer.message(player, UtilSettings.parse("messages.chat-disabled"));
			}
		}
	}
	
	@EventHandler
	public void customJoin(PlayerJoinEvent e){
		Player player = e.getPlayer();
		// A join-message value containing false, or an empty template, suppresses the line; a
		// value holding neither true nor false leaves the default join message.
		if(!UtilSettings.get("server.join-message").contains("false") && !UtilSettings.get("messages.join").isEmpty()){
			if(UtilSettings.get("server.join-message").contains("true")){
				String join = UtilSettings.parse("messages.join").replace("<player>", UtilPlayer.name(player));
				String firstJoin = UtilSettings.parse("messages.first-join").replace("<player>", UtilPlayer.name(player));				
				e.setJoinMessage(join);
				
				if(!player.hasPlayedBefore()){
					// Overrides the normal join text for a player with no earlier play record.
					e.setJoinMessage(firstJoin);
				}
			}
		}else{
			e.setJoinMessage(null);
		}
	}
	
	@EventHandler
	public void customLeave(PlayerQuitEvent e){
		Player player = e.getPlayer();

		if(!UtilSettings.get("server.quit-message").contains("false") && !UtilSettings.get("messages.quit").isEmpty()){
			if(UtilSettings.get("server.quit-message").contains("true")){
				String quit = UtilSettings.parse("messages.quit").replace("<player>", UtilPlayer.name(player));
				e.setQuitMessage(quit);
			}
		}else{
			e.setQuitMessage(null);
		}
	}
}
