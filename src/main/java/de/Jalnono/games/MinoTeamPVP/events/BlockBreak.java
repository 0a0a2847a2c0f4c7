/*
 * Cancels every block break by a player whose name is a key of Map.ingame; other players break
 * blocks as usual.
 */
package de.Jalnono.games.MinoTeamPVP.events;

import de.Jalnono.games.MinoTeamPVP.Game.Map;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;

public class BlockBreak implements Listener {

  @EventHandler
  public void onBreak(BlockBreakEvent e) {
    if(Map.ingame.containsKey(e.getPlayer().getName())) {
      e.setCancelled(true);
    }
  }
}
