// Stand-in of the Bukkit API.
package org.bukkit;

/**
 * Only eight Bukkit materials exist here.
 */
public enum Material {
	AIR(0), BOW(261), IRON_SWORD(267), WOOD_SWORD(268), STONE_SWORD(272), DIAMOND_SWORD(276), GOLD_SWORD(283), SKULL_ITEM(397);

	private final int id;

	Material(int id) {
		this.id = id;
	}

	public int getId() {
		return id;
	}

	public static Material getMaterial(int id) {
		for (Material material : values()) {
			if (material.id == id) return material;
		}
		return null;
	}
}
