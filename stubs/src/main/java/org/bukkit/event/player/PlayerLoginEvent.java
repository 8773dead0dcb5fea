// Stand-in of the Bukkit API.
package org.bukkit.event.player;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;

/**
 * The result is fixed, and Bukkit's setResult is absent.
 */
public class PlayerLoginEvent extends Event {
	private final Result result;

	public PlayerLoginEvent(Player player, Result result, String message) {
		super(player, message);
		this.result = result;
	}

	public Result getResult() {
		return result;
	}

	public void setKickMessage(String message) {
		this.message = message;
	}

	public enum Result {
		ALLOWED, KICK_FULL, KICK_BANNED, KICK_WHITELIST, KICK_OTHER
	}
}
