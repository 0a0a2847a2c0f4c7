/*
 * Counts kills and deaths per player UUID in Stats.yml under "Spieler.<uuid>.kills" and ".tode",
 * saving the file after every increment.
 */
package de.Jalnono.games.MinoTeamPVP.Stats;

import java.io.File;
import java.io.IOException;

import org.bukkit.OfflinePlayer;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

public class Stats {
    
    public static void addkill(Player p){
        // Inside this class Stats means the configuration field, not the class, since a variable
        // wins over a type of the same name; getInt gives 0 for a missing path, so a first kill
        // stores 1.
        int old = Stats.getInt("Spieler." + p.getUniqueId() + ".kills");
        Stats.set("Spieler." + p.getUniqueId() + ".kills", old + 1);
        saveStatsFile();
    }
    
    /**
     * Takes an OfflinePlayer, so stored counts can be read for players who are not online.
     */
    public static int getkills(OfflinePlayer p){
        return Stats.getInt("Spieler." + p.getUniqueId() + ".kills");
    }
    
    public static void adddeath(Player p){
        int old = Stats.getInt("Spieler." + p.getUniqueId() + ".tode");
        Stats.set("Spieler." + p.getUniqueId() + ".tode", old + 1);
        saveStatsFile();
    }
    
    public static int getdeaths(OfflinePlayer p){
        return Stats.getInt("Spieler." + p.getUniqueId() + ".tode");
    }
    
    
    public static File Statsfile = new File("plugins/JalnonoTeamPvP", "Stats.yml");
    public static FileConfiguration Stats = YamlConfiguration.loadConfiguration(Statsfile);

    public static void saveStatsFile() {
        try {
              Stats.save(Statsfile);
        } catch (IOException e) {
              e.printStackTrace();
        }
    }
}
