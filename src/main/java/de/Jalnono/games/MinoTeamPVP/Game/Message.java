/*
 * Sends a message to every player recorded in the given arena's running game, leaving lobby
 * players out.
 */
package de.Jalnono.games.MinoTeamPVP.Game;

import java.util.Map.Entry;

import org.bukkit.Bukkit;

public class Message { 
	
	public static void writemessageinarena(String msg, String Arena){
		// containsValue matches exactly while the loop ignores case, so for a game stored as
		// Arena1, a call with arena1 reaches nobody.
		if(Map.ingame.containsValue(Arena)){
			for (Entry<String, String> entry : Map.ingame.entrySet()) {
				if(entry.getValue().equalsIgnoreCase(Arena)){
				Bukkit.getPlayer(entry.getKey()).sendMessage(msg);
				}
			}
		}
	}
		

}
