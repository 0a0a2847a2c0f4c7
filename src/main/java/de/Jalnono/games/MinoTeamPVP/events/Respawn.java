/*
 * Sends a respawning in-game player to their team's spawn point in the arena and then calls
 * Kits.getkitknecht on them.
 */
package de.Jalnono.games.MinoTeamPVP.events;

import de.Jalnono.games.MinoTeamPVP.FileConfiguration.Data;
import de.Jalnono.games.MinoTeamPVP.Game.Map;
import de.Jalnono.games.MinoTeamPVP.Kits.Kits;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerRespawnEvent;

public class Respawn implements Listener {

  @EventHandler(priority = EventPriority.HIGHEST)
  public void onRespawn(PlayerRespawnEvent e) {
    if(Map.ingame.containsKey(e.getPlayer().getName())) {
      Player p = e.getPlayer();
      String Arena = Map.ingame.get(p.getName());

      // Teams are compared ignoring case. A team other than rot or blau keeps the default respawn
      // location but still reaches the kit call. The location is both set on the event and
      // teleported to directly.
      if(Map.ingameteam.get(p.getName()).equalsIgnoreCase("rot")) {
        e.setRespawnLocation(Data.getteamrot(Arena));
        p.teleport(Data.getteamrot(Arena));
      } else if(Map.ingameteam.get(p.getName()).equalsIgnoreCase("blau")) {
        e.setRespawnLocation(Data.getteamblau(Arena));
        p.teleport(Data.getteamblau(Arena));
      }

      Kits.getkitknecht(p);
    }
  }
}
