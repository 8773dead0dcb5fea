/*
 * Static player helpers shared by the listeners and commands: display names for placeholders,
 * locations for sounds, prefixed chat messages, and a head item given to a killer.
 */
package me.torvirio.tools;

import org.bukkit.Location;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.SkullMeta;

public class UtilPlayer {

	public static String name(Player player){
		return player.getDisplayName();
	}
	
	public static Location location(Player player){
		return player.getLocation();
	}
	
	public static void hasAccess(Player player, String permission){
		if(player.hasPermission(permission)){
			return;
		}
	}
	
	public static String cFormat(String body){
		// Every plugin message starts with the parsed plugin-prefix and a space before the body.
		return UtilSettings.parse("plugin-prefix")+" "+C.white+body;
	}
	
	public static void message(Player player, String body){
		player.sendMessage(cFormat(body));
	}
	
	@SuppressWarnings("deprecation")
	public static void head(Player victim, Player killer) {
		ItemStack skull = new ItemStack(397, 1, (short) 3);
		SkullMeta meta = (SkullMeta)skull.getItemMeta();
		meta.setOwner(victim.getName());
		skull.setItemMeta(meta);
		killer.getInventory().addItem(skull);
	}
}
