// Stand-in of the Bukkit API.
package org.bukkit.entity;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

public interface Player extends HumanEntity, CommandSender {
	boolean hasPermission(String name);

	void setGameMode(GameMode mode);

	void setFlying(boolean value);

	boolean teleport(Location location);

	void playSound(Location location, Sound sound, float volume, float pitch);

	String getDisplayName();

	Location getLocation();

	boolean hasPlayedBefore();

	Player getKiller();

	ItemStack getItemInHand();

	PlayerInventory getInventory();

	Player getPlayer();
}
