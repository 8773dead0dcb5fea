/*
 * Cancels entity events by setting: explosions, mob targeting, damage dealt to monsters by other
 * entities, and block changes made by entities are each blocked when their setting contains false.
 */
package me.torvirio.base;

import me.torvirio.tools.UtilSettings;

import org.bukkit.entity.Monster;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityChangeBlockEvent;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityExplodeEvent;
import org.bukkit.event.entity.EntityTargetEvent;

public class EntityManager implements Listener{
	@EventHandler
	public void disableExplosions(EntityExplodeEvent e){
		if(UtilSettings.get("mobs.explosions").contains("false")){
			e.setCancelled(true);
		}
	}
	
	@EventHandler
	public void disableEntityTarget(EntityTargetEvent e){
		if(UtilSettings.get("mobs.target-player").contains("false")){
			e.setCancelled(true);
		}
	}
	
	@EventHandler
	public void disableEntityDamageByEntity(EntityDamageByEntityEvent e){
		// Only monsters are covered here, so players or passive animals hit by an entity are left
		// to other handlers regardless of mobs.receive-damage.
		if(e.getEntity() instanceof Monster){
			if(UtilSettings.get("mobs.receive-damage").contains("false")){
				 e.setCancelled(true);
			 }
		 }
	}
	
	@EventHandler
	public void disableEntityGrief(EntityChangeBlockEvent e){
		if(UtilSettings.get("mobs.grief").contains("false")){
			e.setCancelled(true);
		}
	}
}
