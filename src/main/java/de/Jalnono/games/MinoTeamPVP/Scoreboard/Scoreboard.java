/*
 * Builds a sidebar for one player showing the arena, the player counts of the rot and blau teams,
 * and the player's kills and deaths, and rebuilds it for everyone in an arena when called with
 * that arena's name.
 */
package de.Jalnono.games.MinoTeamPVP.Scoreboard;

import de.Jalnono.games.MinoTeamPVP.Config.Config;
import de.Jalnono.games.MinoTeamPVP.FileConfiguration.Data;
import de.Jalnono.games.MinoTeamPVP.Game.Map;
import de.Jalnono.games.MinoTeamPVP.Stats.Stats;

import java.util.Iterator;
import java.util.Map.Entry;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.scoreboard.DisplaySlot;
import org.bukkit.scoreboard.Objective;

public class Scoreboard {
    
    public static void setLobbyScoreboard(Player p, String game){
        org.bukkit.scoreboard.Scoreboard sc;
        Objective obj;
        
        sc = Bukkit.getScoreboardManager().getNewScoreboard();
        // Each call makes a brand-new scoreboard, so a rebuild replaces the old board rather than
        // editing it.
        obj = sc.registerNewObjective("bbb", "ccc");
        obj.setDisplayName(Config.prefix());
        obj.setDisplaySlot(DisplaySlot.SIDEBAR);
        
        // Each line is a fake player entry, and the sidebar sorts by score from high to low, so
        // scores 5 down to 1 fix the order: arena, rot, blau, kills, deaths.
        obj.getScore(Bukkit.getOfflinePlayer("§6Arena: §3" + game)).setScore(5);
        obj.getScore(Bukkit.getOfflinePlayer(Data.getnameteam(game, "rot") + "§e: §c§l" + Map.getplayersinteam(game, "rot"))).setScore(4);
        obj.getScore(Bukkit.getOfflinePlayer(Data.getnameteam(game, "blau") + "§e: §c§l" + Map.getplayersinteam(game, "blau"))).setScore(3);
        obj.getScore(Bukkit.getOfflinePlayer("§6Kills: §c§l" + Stats.getkills(p))).setScore(2);
        obj.getScore(Bukkit.getOfflinePlayer("§6Tode: §c§l" + Stats.getdeaths(p))).setScore(1);
        
        p.setScoreboard(sc);
    }
    
    public static void updateScoreboard(String Arena){
        // This check needs the arena value in exact case, while the loop below compares ignoring
        // case.
        if (Map.ingame.containsValue(Arena)){
            Iterator<Entry<String, String>> it = Map.ingame.entrySet().iterator();
            
            while(it.hasNext()) {
                Entry<String, String> e = it.next();
                
                if (e.getValue().equalsIgnoreCase(Arena)) {
                    setLobbyScoreboard(Bukkit.getPlayer(e.getKey()), Arena);
                }
            }
        }
    }
    
}
