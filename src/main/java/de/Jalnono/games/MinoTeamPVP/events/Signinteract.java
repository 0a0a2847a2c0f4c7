/*
 * Turns written signs into join, team-selection, leave and kit signs, and acts on right-clicks and
 * breaks of them. onChange rewrites the lines into a fixed layout. onClick and onBreakSign later
 * recognise a sign by comparing its first line with the same configured texts. They recover the
 * arena by splitting line two on the colour code onChange placed before the name. Any change to
 * the layout written in onChange must be matched in both other handlers.
 */
package de.Jalnono.games.MinoTeamPVP.events;

import de.Jalnono.games.MinoTeamPVP.Config.Config;
import de.Jalnono.games.MinoTeamPVP.FileConfiguration.Data;
import de.Jalnono.games.MinoTeamPVP.Game.Join;
import de.Jalnono.games.MinoTeamPVP.Game.Map;
import de.Jalnono.games.MinoTeamPVP.Kits.Kits;
import de.Jalnono.games.MinoTeamPVP.Sign.Sign;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.SignChangeEvent;
import org.bukkit.event.player.PlayerInteractEvent;

/**
 * Creates, handles and removes the plugin's signs. A first line of "[MTP]" or "[JalnonoTeamPvP]"
 * when writing marks the sign as one of them.
 */
public class Signinteract implements Listener {

  public static String erstezeileleave = "§2§lJalnonoTeamPvP";
  public static String viertezeileleave = "§c§lverlassen!";
  public static String erstezeilekit = "§5§lKits";
  public static String viertezeilekit = "§c§lKitmenü's!";

  @EventHandler
  public void onChange(SignChangeEvent e) {
    // The tag is matched ignoring case. Signs without either tag are left exactly as the player
    // wrote them.
    if(e.getLine(0).equalsIgnoreCase("[MTP]") || e.getLine(0)
        .equalsIgnoreCase("[JalnonoTeamPvP]")) {
      if(e.getPlayer().hasPermission("JalnonoTeamPvP.Sign.create")) {
        // An empty third line makes a join sign for the arena named on line two. A non-empty one
        // makes a team, leave or kit sign.
        if(e.getLine(2).isEmpty()) {
          if(!e.getLine(1).isEmpty()) {
            // The name is lowercased, as in the click and break handlers, so all three look up the
            // same arena name.
            String arena = e.getLine(1).toLowerCase();
            int spieleranz =
                Map.getplayersinteam(arena, "rot") + Map.getplayersinteam(arena, "blau");
            // Capacity is twice the per-team maximum. For example, 4 per team with 3 red and 2
            // blue players shows 5/8 on line three, with colour codes around the numbers.
            int spielerins = (Data.getmaxplayersproteam(arena)) * 2;

            e.setLine(0, Config.prefix());
            e.setLine(1, "§2§l" + arena);
            e.setLine(2, "§c§l" + spieleranz + "§e/§c§l" + spielerins);
            e.setLine(3, Config.schildbeitretenvz());

            // Only join signs are handed to Sign.addsign. onBreakSign hands the same location to
            // Sign.removesign.
            Sign.addsign(arena, e.getBlock().getLocation());

          }
        } else {
          if(!e.getLine(1).isEmpty()) {
            String arena = e.getLine(1).toLowerCase();
            // Team signs keep the arena on line two behind the same colour code a join sign uses,
            // so onClick can split both kinds the same way.
            if(e.getLine(2).equalsIgnoreCase("Rot")) {
              e.setLine(0, "§2Teamauswahl:");
              e.setLine(1, "§2§l" + e.getLine(1));
              e.setLine(2, Data.getnameteam(arena, "rot"));
              e.setLine(3, Config.schildbeitretenvz());
            } else if(e.getLine(2).equalsIgnoreCase("Blau")) {
              e.setLine(0, "§2Teamauswahl:");
              e.setLine(1, "§2§l" + e.getLine(1));
              e.setLine(2, Data.getnameteam(arena, "blau"));
              e.setLine(3, Config.schildbeitretenvz());
            }
          }

          // This runs after the team branch. A third line of leave or Kits replaces all four lines
          // with configured texts, so the arena name is not kept on the sign.
          if(!e.getLine(2).isEmpty()) {
            if(e.getLine(2).equalsIgnoreCase("leave")) {
              e.setLine(0, Config.schildverlassenez());
              e.setLine(1, Config.schildverlassenzz());
              e.setLine(2, Config.schildverlassendz());
              e.setLine(3, Config.schildverlassenvz());
            } else if(e.getLine(2).equalsIgnoreCase("Kits")) {
              e.setLine(0, Config.schildkitez());
              e.setLine(1, Config.schildkitzz());
              e.setLine(2, Config.schildkitdz());
              e.setLine(3, Config.schildkitvz());
            }
          }

        }
      } else {
        // Without the permission, the sign still keeps the player's own text. Only this message is
        // sent.
        e.getPlayer().sendMessage(Config.prefix() + " " + Config.noperm());
      }
    }
  }

  @EventHandler
  public void onClick(PlayerInteractEvent e) {
    Player p = e.getPlayer();
    if(e.getAction() == Action.RIGHT_CLICK_BLOCK) {
      // Only blocks whose numeric type id is one of these three values are read as signs. The cast
      // below needs the block state to be a sign.
      if(e.getClickedBlock().getType().getId() == 63 || e.getClickedBlock().getType().getId() == 68
          || e.getClickedBlock().getType().getId() == 323) {
        org.bukkit.block.Sign sign = (org.bukkit.block.Sign) e.getClickedBlock().getState();
        // Join signs carry the configured prefix on their first line, as onChange wrote it.
        if(sign.getLine(0).equalsIgnoreCase(Config.prefix())) {
          // Splitting on the colour code gives an empty first part and the name second. For
          // example, §2§larena1 gives arena1 at index 1.
          String[] array = sign.getLine(1).split("§2§l");
          String arena = array[1].toLowerCase();

          String rot = Data.getnameteam(arena, "rot");
          String blau = Data.getnameteam(arena, "blau");

          if(!sign.getLine(2).equalsIgnoreCase(rot) || !sign.getLine(2).equalsIgnoreCase(blau)) {
            Join.onLobbyJoin(arena, p);

          }
        }

        // This is not an else branch of the prefix check, so the remaining layouts are tested in
        // turn.
        if(sign.getLine(0).equalsIgnoreCase("§2Teamauswahl:")) {

          String[] array = sign.getLine(1).split("§2§l");
          String arena = array[1].toLowerCase();

          String rot = Data.getnameteam(arena, "rot");
          String blau = Data.getnameteam(arena, "blau");

          // The team is chosen by comparing line three with each team's configured name. Red is
          // tried first, so it wins if both names match.
          if(sign.getLine(2).equalsIgnoreCase(rot)) {
            Join.onjointeam(arena, p, "rot");

          } else if(sign.getLine(2).equalsIgnoreCase(blau)) {
            Join.onjointeam(arena, p, "blau");
          }
        } else if(sign.getLine(0).equalsIgnoreCase(Config.schildverlassenez())) {
          // Line four must match too, so a sign whose first line merely equals the leave text does
          // nothing.
          if(sign.getLine(3).equalsIgnoreCase(Config.schildverlassenvz())) {
            // Leaving works from the lobby as well as from a running game.
            if(!Map.ingame.containsKey(p.getName()) && !Map.ingamelobby.containsKey(p.getName())) {
              p.sendMessage(Config.prefix() + " " + Config.CmdnurimSpiel());
            } else {
              de.Jalnono.games.MinoTeamPVP.Game.Leave.Leavegame(e.getPlayer());
            }
          }
        } else if(sign.getLine(0).equalsIgnoreCase(Config.schildkitez())) {
          if(sign.getLine(3).equalsIgnoreCase(Config.schildkitvz())) {
            // Kits open only for players in a running game, not for lobby players.
            if(Map.ingame.containsKey(p.getName())) {
              Kits.onopenkitinv(p);
            } else {
              p.sendMessage(Config.prefix() + " " + Config.CmdnurimSpiel());
            }
          }
        }
      }
    }
  }

  @SuppressWarnings("deprecation")
  @EventHandler
  public void onBreakSign(BlockBreakEvent e) {
    Player p = e.getPlayer();

    if(e.getBlock().getState() instanceof org.bukkit.block.Sign) {
      org.bukkit.block.Sign s = (org.bukkit.block.Sign) e.getBlock().getState();
      // Only signs with the prefix line, the join signs passed to Sign.addsign, need a permission
      // to break. Team, leave and kit signs break freely.
      if(s.getLine(0).equalsIgnoreCase(Config.prefix())) {
        if(p.hasPermission("JalnonoTeamPvP.sign.remove")) {
          // This is the same split as in onClick, yielding the lowercased arena name.
          String[] array = s.getLine(1).split("§2§l");
          String arena = array[1].toLowerCase();
          Sign.removesign(arena, s.getLocation());
          p.sendMessage(Config.prefix() + " " + "§cDas Schild wurde gelöscht!");
        } else {
          // The sign stays, as its entry in Signs.yml does.
          e.setCancelled(true);
          p.sendMessage(Config.prefix() + " " + Config.noperm());
        }
      }
    }
  }
}
