/*
 * Cancels any item drop by a player who is in a game and tells them they may not drop. Players
 * outside a game drop items normally.
 */
package de.Jalnono.games.MinoTeamPVP.events;

import de.Jalnono.games.MinoTeamPVP.Config.Config;
import de.Jalnono.games.MinoTeamPVP.Game.Map;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerDropItemEvent;

public class OnDrop implements Listener {

  @EventHandler
  public void onDrop(PlayerDropItemEvent e) {
    if(Map.ingame.containsKey(e.getPlayer().getName())) {
      e.setCancelled(true);
      e.getPlayer().sendMessage(Config.prefix() + " " + Config.dudarfstnichtsdroppen());
    }
  }
}
