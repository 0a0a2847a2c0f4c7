/*
 * Restores the saved position and inventory of a quitting player. A player in a running game is
 * also removed from the arena and team maps, and their arena is told, with its signs and
 * scoreboard refreshed. A player who is only in the lobby just has the lobby entry removed.
 */
package de.Jalnono.games.MinoTeamPVP.events;

import de.Jalnono.games.MinoTeamPVP.Config.Config;
import de.Jalnono.games.MinoTeamPVP.Game.Map;
import de.Jalnono.games.MinoTeamPVP.Game.Message;
import de.Jalnono.games.MinoTeamPVP.Methods.SaveInv;
import de.Jalnono.games.MinoTeamPVP.Methods.SavePos;
import de.Jalnono.games.MinoTeamPVP.Scoreboard.Scoreboard;
import de.Jalnono.games.MinoTeamPVP.Sign.updateSigns;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerQuitEvent;

public class Leave implements Listener {

  /**
   * HIGHEST priority makes this run after quit handlers of lower priority.
   */
  @EventHandler(priority = EventPriority.HIGHEST)
  public void onLeave(PlayerQuitEvent e) {
    Player p = e.getPlayer();
    if(Map.ingame.containsKey(e.getPlayer().getName())) {

      // The arena name is read before the entry is removed, because the team update, the message
      // and the refresh below all need it.
      String game = Map.ingame.get(p.getName());

      Map.ingame.remove(p.getName());
      // The team is read here, before its own entry is removed on the next line.
      Map.removeplayersinteam(game, Map.ingameteam.get(p.getName()));
      Map.ingameteam.remove(p.getName());

      p.teleport(SavePos.loadpos(p));
      SaveInv.loadinv(p);

      Message.writemessageinarena(
          Config.prefix() + " " + Config.Spielergehtausspiel(p.getName()), game);
      updateSigns.updatesign(game);
      Scoreboard.updateScoreboard(game);
    } else if(Map.ingamelobby.containsKey(e.getPlayer().getName())) {
      Map.ingamelobby.remove(p.getName());
      p.teleport(SavePos.loadpos(p));
      SaveInv.loadinv(p);

    }

  }


}
