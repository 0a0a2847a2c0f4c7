/*
 * Handles a player killed by another player when both are in a game. It announces the kill to the
 * victim's arena, records one kill and one death, messages both players, switches both to the
 * lobby scoreboard and empties the drop list.
 */
package de.Jalnono.games.MinoTeamPVP.events;

import de.Jalnono.games.MinoTeamPVP.Config.Config;
import de.Jalnono.games.MinoTeamPVP.Game.Map;
import de.Jalnono.games.MinoTeamPVP.Game.Message;
import de.Jalnono.games.MinoTeamPVP.Scoreboard.Scoreboard;
import de.Jalnono.games.MinoTeamPVP.Stats.Stats;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;

public class KillEvent implements Listener {

  @EventHandler
  public void onDeath(PlayerDeathEvent e) {
    Player p = e.getEntity();
    Player k = p.getKiller();

    // Deaths with no killer, such as environmental ones, are ignored. So are kills where either
    // side is not in a game.
    if(k != null && Map.ingame.containsKey(p.getName()) && Map.ingame.containsKey(k.getName())) {
      Message.writemessageinarena(Config.prefix() + " " + Config
          .SpielervonSpielergetotet(p.getKiller().getName(), p.getName()),
          Map.ingame.get(p.getName()));

      Stats.addkill(k);
      Stats.adddeath(p);

      p.sendMessage(Config.prefix() + " " + Config
          .duwurdestgetotet(k.getName()));

      k.sendMessage(Config.prefix() + " " + Config
          .Spielergetotet(p.getName()));

      Scoreboard.setLobbyScoreboard(p, Map.ingame.get(p.getName()));
      Scoreboard.setLobbyScoreboard(k, Map.ingame.get(k.getName()));
      // With the drop list cleared, none of the victim's items land on the ground.
      e.getDrops().clear();
    }
  }
}
