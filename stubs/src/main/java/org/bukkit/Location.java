// Stand-in of the Bukkit API.
package org.bukkit;

/**
 * Unlike Bukkit, it keeps no yaw or pitch.
 */
public class Location {
	private final World world;
	private final double x, y, z;

	public Location(World world, double x, double y, double z) {
		this.world = world;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public String toString() {
		return world.getName() + " " + x + " " + y + " " + z;
	}
}
