/*
 * Remembers a player's location under their name so it can be handed back once.
 */
package de.Jalnono.games.MinoTeamPVP.Methods;

import java.util.HashMap;

import org.bukkit.Location;
import org.bukkit.entity.Player;

public class SavePos {
    
    public static HashMap<String, Location> oldloc = new HashMap<>();
    
    public static void savepos(Player p){
        oldloc.put(p.getName(), p.getLocation());
    }
    
    public static Location loadpos(Player p){
        // Gives null when nothing was saved, and removing the entry makes a second call give null
        // too.
        Location oldlocation = oldloc.get(p.getName());
        oldloc.remove(p.getName());
        return oldlocation;
    }
    
}
