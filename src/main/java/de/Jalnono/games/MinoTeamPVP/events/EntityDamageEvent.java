/*
 * Plays a step effect using the redstone block at a player's location each time an in-game player
 * is damaged by another entity. The damage itself is left unchanged.
 */
package de.Jalnono.games.MinoTeamPVP.events;

import de.Jalnono.games.MinoTeamPVP.Game.Map;

import org.bukkit.Effect;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;

public class EntityDamageEvent implements Listener {
  
  @EventHandler
  public void onEntityDamage(EntityDamageByEntityEvent e) {
    // The check is keyed by name, so a non-player entity named like an in-game player passes it.
    // The instanceof test below filters such entities out.
    if(Map.ingame.containsKey(e.getEntity().getName())) {

      if(!(e.getEntity() instanceof Player)) {
        return;
      }

      Player p = (Player) e.getEntity();

      if(Map.ingame.containsKey(p.getName())) {
        p.getWorld().playEffect(p.getLocation(), Effect.STEP_SOUND,  Material.REDSTONE_BLOCK);
      }
    }
  }
}
