// Stand-in of the Bukkit API.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.SkullMeta;

/**
 * Amount and damage are dropped, and every item's meta is a SkullMeta, unlike Bukkit.
 */
public class ItemStack {
	private final Material type;
	private String owner;

	public ItemStack(int type, int amount, short damage) {
		this.type = Material.getMaterial(type);
	}

	public Material getType() {
		return type;
	}

	public ItemMeta getItemMeta() {
		Meta meta = new Meta();
		meta.owner = owner;
		return meta;
	}

	public boolean setItemMeta(ItemMeta meta) {
		owner = ((Meta) meta).owner;
		return true;
	}

	private static class Meta implements SkullMeta {
		private String owner;

		public String getOwner() {
			return owner;
		}

		public boolean setOwner(String owner) {
			this.owner = owner;
			return true;
		}
	}
}
