/*
 * Freezes the food level of players in a game by cancelling every food level change for them.
 * Hunger neither drops nor rises during a match.
 */
package de.Jalnono.games.MinoTeamPVP.events;

import de.Jalnono.games.MinoTeamPVP.Game.Map;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.FoodLevelChangeEvent;

public class onFoot implements Listener {

  @EventHandler
  public void onFoodChange(FoodLevelChangeEvent e) {
    Player p = (Player) e.getEntity();
    if(Map.ingame.containsKey(p.getName())) {
      e.setCancelled(true);
    }
  }
}
