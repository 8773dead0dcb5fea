// Stand-in of the Bukkit API.
package org.bukkit;

public enum Sound {
	NOTE_PLING, ITEM_BREAK
}
