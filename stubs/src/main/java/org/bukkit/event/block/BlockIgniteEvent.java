// Stand-in of the Bukkit API.
package org.bukkit.event.block;

import org.bukkit.event.Event;

public class BlockIgniteEvent extends Event {
	public BlockIgniteEvent() {
		super(null, null);
	}
}
