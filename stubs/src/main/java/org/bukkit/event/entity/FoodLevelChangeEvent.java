// Stand-in of the Bukkit API.
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;
import org.bukkit.event.Event;

/**
 * setFoodLevel stores any value; Bukkit clamps it to 0..20.
 */
public class FoodLevelChangeEvent extends Event {
	private int level;

	public FoodLevelChangeEvent(Entity entity, int level) {
		super(entity, null);
		this.level = level;
	}

	public int getFoodLevel() {
		return level;
	}

	public void setFoodLevel(int level) {
		this.level = level;
	}
}
