/*
 * Registers every listener of the game with the server's plugin manager in one call. main.instance
 * must already be set when Enableevents runs, since each registration passes it as the owning
 * plugin.
 */
package de.Jalnono.games.MinoTeamPVP.events;

import de.Jalnono.games.MinoTeamPVP.Kits.KitEvents;
import de.Jalnono.games.MinoTeamPVP.TobiasLPs.ToDo.Liste.OnChat;
import de.Jalnono.games.MinoTeamPVP.main.main;

import org.bukkit.Bukkit;

public class Events {

  /**
   * Each call creates fresh listener objects, so calling this a second time would register every
   * handler again. Each event would then be handled twice.
   */
  public static void Enableevents() {
    Bukkit.getPluginManager().registerEvents(new Leave(), main.instance);
    Bukkit.getPluginManager().registerEvents(new BlockBreak(), main.instance);
    Bukkit.getPluginManager().registerEvents(new EntityDamageEvent(), main.instance);
    Bukkit.getPluginManager().registerEvents(new KillEvent(), main.instance);
    Bukkit.getPluginManager().registerEvents(new OnDrop(), main.instance);
    Bukkit.getPluginManager().registerEvents(new onFoot(), main.instance);
    Bukkit.getPluginManager().registerEvents(new onHit(), main.instance);
    Bukkit.getPluginManager().registerEvents(new Respawn(), main.instance);
    Bukkit.getPluginManager().registerEvents(new Signinteract(), main.instance);
    Bukkit.getPluginManager().registerEvents(new KitEvents(), main.instance);
    Bukkit.getPluginManager().registerEvents(new OnChat(), main.instance);
  }
}
