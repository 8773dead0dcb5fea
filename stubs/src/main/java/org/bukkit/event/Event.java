// Stand-in of the Bukkit API: the state that the events share sits in this base class.
package org.bukkit.event;

import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;

public abstract class Event {
	private final Entity entity;
	private boolean cancelled;
	protected String message;

	protected Event(Entity entity, String message) {
		this.entity = entity;
		this.message = message;
	}

	public Entity getEntity() {
		return entity;
	}

	public Player getPlayer() {
		return (Player) entity;
	}

	public boolean isCancelled() {
		return cancelled;
	}

	public void setCancelled(boolean cancelled) {
		this.cancelled = cancelled;
	}

	public String getMessage() {
		return message;
	}
}
