/*
 * Rewrites every text-format sign of an arena with the prefix, arena name, player count over
 * capacity and join text, and drops entries whose block is no longer a sign.
 */
package de.Jalnono.games.MinoTeamPVP.Sign;

import de.Jalnono.games.MinoTeamPVP.Config.Config;
import de.Jalnono.games.MinoTeamPVP.FileConfiguration.Data;
import de.Jalnono.games.MinoTeamPVP.Game.Map;

import java.util.Iterator;
import java.util.List;

import org.bukkit.Location;

public class updateSigns {
    
    public static void updatesign(String arena){
        List<Location> signlist = Sign.getSignlist(arena);
        Iterator<Location> s1 = signlist.iterator();
        while (s1.hasNext()){
            Location loc = s1.next();
            try{
                // If the block is not a sign, the cast throws and the catch removes the entry.
                org.bukkit.block.Sign s = (org.bukkit.block.Sign) loc.getBlock().getState();
                int spieleranz = Map.getplayersinteam(arena, "rot") + Map.getplayersinteam(arena, "blau");
                // Two teams times the per-team maximum: with 8 per team and 3 players the count
                // reads 3/16.
                int spielerins = Data.getmaxplayersproteam(arena) * 2;
                s.setLine(0, Config.prefix());
                s.setLine(1, "§2§l" + arena);
                s.setLine(2, "§c§l" + spieleranz + "§e/§c§l" + spielerins);
                s.setLine(3, Config.schildbeitretenvz());
                s.update();
            }catch(Exception f){
                // This changes only the stored file, not the list being iterated, which
                // getSignlist built fresh.
                Sign.removesign(arena, loc);
            }
        }
    }
}
