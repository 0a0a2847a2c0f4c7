/*
 * Turns the chat of players in a game into team chat: the public message is cancelled and resent
 * to each player whose Map.ingame arena matches the sender's and whose Map.ingameteam entry
 * matches the sender's team.
 */
package de.Jalnono.games.MinoTeamPVP.TobiasLPs.ToDo.Liste;

import de.Jalnono.games.MinoTeamPVP.Game.Map;

import java.util.Iterator;
import java.util.Map.Entry;

import org.bukkit.Bukkit;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerChatEvent;

public class OnChat implements Listener {
    
    @EventHandler
    public void onChatevent(PlayerChatEvent e){
        // Players who are not in Map.ingame chat normally, since nothing is cancelled for them.
        if (Map.ingame.containsKey(e.getPlayer().getName())){
            String Arena = Map.ingame.get(e.getPlayer().getName());
            if (Map.ingame.containsValue(Arena)){
                // The message goes to the sender's team alone, with the sender's name.
                e.setCancelled(true);
                Iterator<Entry<String, String>> it = Map.ingame.entrySet().iterator();

                while(it.hasNext()) {
                    Entry<String, String> e1 = it.next();

                    // Both comparisons ignore case, and the sender matches their own entry, so
                    // they receive the message too.
                    if (e1.getValue().equalsIgnoreCase(Arena) && Map.ingameteam.get(e.getPlayer().getName()).equalsIgnoreCase(Map.ingameteam.get(e1.getKey()))) {
                        Bukkit.getPlayer(e1.getKey()).sendMessage("<" + e.getPlayer().getName() + "> " + e.getMessage());
                    }
                }
            }
        }
    }
}
