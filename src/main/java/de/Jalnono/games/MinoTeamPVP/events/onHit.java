/*
 * Stops friendly fire. When an in-game entity is hit by a player, or by an arrow a player shot,
 * and both are on the same team, the damage is cancelled and the attacker is told. Hits from any
 * other source are left alone.
 */
package de.Jalnono.games.MinoTeamPVP.events;

import de.Jalnono.games.MinoTeamPVP.Config.Config;
import de.Jalnono.games.MinoTeamPVP.Game.Map;

import org.bukkit.entity.Arrow;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;

public class onHit implements Listener {

  @EventHandler
  public void onHitPlayer(EntityDamageByEntityEvent e) {
    if(Map.ingame.containsKey(e.getEntity().getName())) {
      // Arrows are resolved to their shooter, so ranged and melee hits go through the same team
      // check.
      if(e.getDamager() instanceof Arrow) {
        Arrow arrow = (Arrow) e.getDamager();
        if(!(arrow.getShooter() instanceof Player)) {
          return;
        }
        Player damager = (Player) arrow.getShooter();
        // Team names are compared ignoring case, so rot and Rot count as one team.
        if(Map.ingameteam.get(e.getEntity().getName())
            .equalsIgnoreCase(Map.ingameteam.get(damager.getName()))) {
          e.setCancelled(true);
          damager.sendMessage(Config.prefix() + " " + Config.Teamkammeradennichtangreifen());
        }
      } else {
        if(!(e.getDamager() instanceof Player)) {
          return;
        }
        Player damager = (Player) e.getDamager();
        Player p = (Player) e.getEntity();

        if(Map.ingameteam.get(p.getName()).equalsIgnoreCase(Map.ingameteam.get(damager.getName()))) {
          e.setCancelled(true);
          damager.sendMessage(Config.prefix() + " " + Config.Teamkammeradennichtangreifen());
        }
      }
    }
  }
}
