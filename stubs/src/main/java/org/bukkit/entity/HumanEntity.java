// Stand-in of the Bukkit API.
package org.bukkit.entity;

public interface HumanEntity extends Entity {
	String getName();
}
