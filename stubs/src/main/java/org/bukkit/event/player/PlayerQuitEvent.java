// Stand-in of the Bukkit API.
package org.bukkit.event.player;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;

public class PlayerQuitEvent extends Event {
	public PlayerQuitEvent(Player player, String message) {
		super(player, message);
	}

	public void setQuitMessage(String message) {
		this.message = message;
	}
}
