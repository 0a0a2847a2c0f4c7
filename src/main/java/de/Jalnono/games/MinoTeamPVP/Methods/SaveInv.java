/*
 * Parks a player's inventory in memory under their name and empties it, then later puts it back;
 * saveinv has to run before loadinv for that player.
 */
package de.Jalnono.games.MinoTeamPVP.Methods;

import java.util.HashMap;

import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class SaveInv {
    
    public static HashMap<String, ItemStack[]> inv = new HashMap<>();
    
    public static void saveinv(Player p){
        // Saving twice before a load overwrites the first saved contents.
        inv.put(p.getName(), p.getInventory().getContents());
        p.getInventory().clear();
        p.updateInventory();
    }
    
    public static void loadinv(Player p){
        p.getInventory().clear();
        ItemStack[] contents = inv.get(p.getName());
        p.getInventory().setContents(contents);
        inv.remove(p.getName());
        p.updateInventory();
    }
}
