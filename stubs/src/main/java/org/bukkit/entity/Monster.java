// Stand-in of the Bukkit API.
package org.bukkit.entity;

public interface Monster extends Entity {
}
