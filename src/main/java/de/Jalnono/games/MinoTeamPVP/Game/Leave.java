/*
 * Returns a player from an arena's lobby or running game to where they were, undoing what Join
 * recorded in Map and restoring the saved position and inventory. leaveall applies this to every
 * tracked player, running games first and lobbies after. A player tracked in neither map is left
 * untouched.
 */
package de.Jalnono.games.MinoTeamPVP.Game;

import de.Jalnono.games.MinoTeamPVP.Config.Config;
import de.Jalnono.games.MinoTeamPVP.Methods.SaveInv;
import de.Jalnono.games.MinoTeamPVP.Methods.SavePos;
import de.Jalnono.games.MinoTeamPVP.Scoreboard.Scoreboard;
import de.Jalnono.games.MinoTeamPVP.Sign.updateSigns;

import java.util.HashMap;
import java.util.Map.Entry;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.scoreboard.DisplaySlot;

public class Leave {
	
	
	public static void Leavegame(Player p){
		if(Map.ingamelobby.containsKey(p.getName())){
			// Lobby players have no team count to undo, so only position, inventory, sidebar and
			// the lobby entry are handled.
			p.teleport(SavePos.loadpos(p));
			SaveInv.loadinv(p);
			p.getScoreboard().clearSlot(DisplaySlot.SIDEBAR);
			Map.ingamelobby.remove(p.getName());
			p.sendMessage(Config.prefix() + " " + Config.Spielverlassen());
		
		} else if(Map.ingame.containsKey(p.getName())){
			// Game and team are read before their entries are removed, because the team lookup
			// feeds the count decrement.
			String game = Map.ingame.get(p.getName());
			// Removed from ingame before the broadcast, so the leaving player is not among its
			// recipients and gets Spielverlassen directly instead.
			Map.ingame.remove(p.getName());
			Map.removeplayersinteam(game, Map.ingameteam.get(p.getName()));
			Map.ingameteam.remove(p.getName());
			p.teleport(SavePos.loadpos(p));
			SaveInv.loadinv(p);
			Scoreboard.updateScoreboard(game);
			p.getScoreboard().clearSlot(DisplaySlot.SIDEBAR);
			Message.writemessageinarena(Config.prefix() + " " + Config.Spielergehtausspiel(p.getName()), game);
			updateSigns.updatesign(game);
			p.sendMessage(Config.prefix() + " " + Config.Spielverlassen());

		}
	}


	public static void leaveall(){
		// Leavegame removes entries, so iterate over copies
		if(!Map.ingame.isEmpty()){
			// Each recorded name is turned back into a Player by name before Leavegame runs.
			for (Entry<String, String> entry : new HashMap<>(Map.ingame).entrySet()) {
				Leavegame(Bukkit.getPlayer(entry.getKey()));
					
			}
		}
		
		
		if(!Map.ingamelobby.isEmpty()){
			for (Entry<String, String> entry : new HashMap<>(Map.ingamelobby).entrySet()) {
				Leavegame(Bukkit.getPlayer(entry.getKey()));
			}
		}
	}

}
