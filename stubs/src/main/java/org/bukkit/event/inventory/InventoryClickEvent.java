// Stand-in of the Bukkit API.
package org.bukkit.event.inventory;

import org.bukkit.entity.HumanEntity;
import org.bukkit.event.Event;

public class InventoryClickEvent extends Event {
	public InventoryClickEvent(HumanEntity who) {
		super(who, null);
	}

	public HumanEntity getWhoClicked() {
		return (HumanEntity) getEntity();
	}
}
