/*
 * Applies player and world rules from settings on Bukkit events. Most handlers cancel an action
 * when its setting contains false, unless the player holds the matching server.bypass permission;
 * fire spread, player damage and hunger have no bypass. Joins can be reset to a safe survival
 * state at spawn, and deaths by another player get a templated message and can give the killer the
 * victim's head.
 */
package me.torvirio.base;

import me.torvirio.tools.UtilPlayer;
import me.torvirio.tools.UtilSettings;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Sound;
import org.bukkit.World;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockIgniteEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.FoodLevelChangeEvent;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerPickupItemEvent;

public class PlayerManager implements Listener{
	
	@EventHandler
	public void safeLogin(PlayerJoinEvent e){
		Player player = e.getPlayer();
		// The world name comes from settings; if no loaded world matches, the game mode and flight
		// are still reset but the teleport is skipped.
		World world = Bukkit.getServer().getWorld(UtilSettings.get("world"));
		
		if(UtilSettings.get("players.safe-login").contains("true") && !player.hasPermission("server.bypass.player.safelogin")){
			player.setGameMode(GameMode.SURVIVAL);
			player.setFlying(false);
			if(world != null) player.teleport(world.getSpawnLocation());
		}
	}

	@EventHandler
	public void disableDamage(EntityDamageEvent e){
		if(UtilSettings.get("players.damage").contains("false")){
			if(e.getEntity() instanceof Player){
				e.setCancelled(true);
			}
		}
	}
	
	@EventHandler
	public void disableInteraction(PlayerInteractEvent e){
		Player player = e.getPlayer();
		if(UtilSettings.get("players.interact").contains("false") && !player.hasPermission("server.bypass.player.interact")){
			e.setCancelled(true);
		}
	}
	
	@EventHandler
	public void disableBlockPlace(BlockPlaceEvent e){
		Player player = e.getPlayer();
		if(UtilSettings.get("nature.block-place").contains("false") && !player.hasPermission("server.bypass.block.place")){
			e.setCancelled(true);
		}
	}
	
	@EventHandler
	public void disableBlockBreak(BlockBreakEvent e){
		Player player = e.getPlayer();
		if(UtilSettings.get("nature.block-break").contains("false") && !player.hasPermission("server.bypass.block.break")){
			e.setCancelled(true);
		}
	}
	
	@EventHandler
	public void disableItemDrop(PlayerDropItemEvent e){
		Player player = e.getPlayer();
		if(UtilSettings.get("players.item-drop").contains("false") && !player.hasPermission("server.bypass.item.drop")){
			e.setCancelled(true);
		}
	}
	
	@EventHandler
	public void disableItemPickup(PlayerPickupItemEvent e){
		Player player = e.getPlayer();
		if(UtilSettings.get("players.item-pickup").contains("false") && !player.hasPermission("server.bypass.item.pickup")){
			e.setCancelled(true);
		}
	}
	
	@EventHandler
	public void disableInventoryClick(InventoryClickEvent e){
		// The denial sound is played to the clicker at their own location as feedback for the
		// blocked click.
		Player player = (Player)e.getWhoClicked();
		if(UtilSettings.get("players.inventory-interact").contains("false") && !player.hasPermission("server.bypass.inventory.interact")){
			e.setCancelled(true);
			player.playSound(UtilPlayer.location(player), Sound.NOTE_PLING, 1, 1);
		}
	}

	@EventHandler
	public void disableFireSpread(BlockIgniteEvent e){
		if(UtilSettings.get("nature.fire-spread").contains("false")){
			e.setCancelled(true);
		}
	}
	
	@EventHandler
	public void customDeath(PlayerDeathEvent e){
		if(e.getEntity() instanceof Player){
			Player killer = e.getEntity().getKiller();
			// Deaths without a killing player keep the default message
			if(killer == null){
				return;
			}
			Player victim = e.getEntity().getPlayer();
			// The killer's held item type becomes readable text: for example DIAMOND_SWORD becomes
			// diamond sword, which fills the <item> placeholder.
			String item = killer.getItemInHand().getType().name().toLowerCase().replaceAll("_", " ");	
			// The message is built before the switch is checked, so it is simply discarded when
			// death messages are off.
			String death = UtilSettings.parse("messages.player-death")
					.replace("<victim>", UtilPlayer.name(victim))
					.replace("<killer>", UtilPlayer.name(killer))
					.replace("<item>", item);
			
			// Death messages are suppressed when the switch contains false or the raw template is
			// empty; a value with neither true nor false keeps the default message and gives no
			// head.
			if(UtilSettings.get("server.death-message").contains("false") || UtilSettings.get("messages.player-death").isEmpty()){
				e.setDeathMessage(null);
			}else if(UtilSettings.get("server.death-message").contains("true")){
				e.setDeathMessage(death);
				
				if(UtilSettings.get("addons.player-death-head").contains("true")){
					UtilPlayer.head(victim, killer);
				}
			}
		}
		
	}

	@EventHandler
	public void disableHunger(FoodLevelChangeEvent e){
		if(UtilSettings.get("server.player.hunger").contains("false")){
			// Cancelling the change and setting food to 20 keeps a full food bar whenever hunger
			// is switched off.
			e.setCancelled(true);
			e.setFoodLevel(20);
		}
	}
}
