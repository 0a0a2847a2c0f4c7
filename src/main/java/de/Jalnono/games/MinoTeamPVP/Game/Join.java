/*
 * Moves a player into an arena's lobby and from there onto a team, keeping the shared maps in Map,
 * the team counts, the scoreboards and the signs in step. A lobby join saves inventory and
 * position first so Leave can restore them. A team join checks the team's current count against
 * the stored maximum before moving the player.
 */
package de.Jalnono.games.MinoTeamPVP.Game;

import de.Jalnono.games.MinoTeamPVP.Config.Config;
import de.Jalnono.games.MinoTeamPVP.FileConfiguration.Data;
import de.Jalnono.games.MinoTeamPVP.Kits.Kits;
import de.Jalnono.games.MinoTeamPVP.Methods.SaveInv;
import de.Jalnono.games.MinoTeamPVP.Methods.SavePos;
import de.Jalnono.games.MinoTeamPVP.Scoreboard.Scoreboard;
import de.Jalnono.games.MinoTeamPVP.Sign.updateSigns;

import org.bukkit.entity.Player;

public class Join {

	public static void onLobbyJoin(String game, Player p) {
		// A player already in a lobby or a game is refused, so the inventory and position saved
		// when they first joined are not overwritten.
		if(Map.ingamelobby.containsKey(p.getName()) || Map.ingame.containsKey(p.getName())){
			p.sendMessage(Config.prefix() + " " + Config.dubistbereitsimTeam());
		} else {
			// Saved before the teleport so Leave.Leavegame can bring the player back.
			SaveInv.saveinv(p);
			SavePos.savepos(p);
			Map.ingamelobby.put(p.getName(), game);
			p.teleport(Data.getteamlobby(game));
			Scoreboard.setLobbyScoreboard(p, game);
			p.sendMessage(Config.prefix() + " " + Config.Dubetrittstlobby(game));
			updateSigns.updatesign(game);	
		} 
	}
	
	public static void onjointeam(String game, Player p, String team) {
		
		// Only a running game blocks this; a player still in the lobby map passes and is moved out
		// of that map below.
		if(!(Map.ingame.containsKey(p.getName()))) {
			int max = Data.getmaxplayersproteam(game);
			int spieler = Map.getplayersinteam(game, team);
				// Joins only while a slot is free: with max 4 and 3 in the team, the player gets
				// in and the count becomes 4, and the next player is turned away with no message.
				if(max > spieler){
					// Team rot goes to the red point; any other team string goes to blue.
					if(team.equalsIgnoreCase("rot"))p.teleport(Data.getLocation(game , "red"));
					else p.teleport(Data.getLocation(game, "blue"));
					p.getInventory().clear();
					Map.ingamelobby.remove(p.getName());
					Map.ingame.put(p.getName(), game);
					Map.ingameteam.put(p.getName(),team);
					// The count raised here is lowered again by Leave, using the team recorded in
					// ingameteam.
					Map.addplayersinteam(game, team);
					p.sendMessage(Config.prefix() + " " + Config.DugehstinTeam(Data.getnameteam(game, team)));
					Message.writemessageinarena(Config.prefix() + " " + Config.Spielerkommtinteamrotoderblau(p.getName(), Data.getnameteam(game, team)), game);
					Scoreboard.setLobbyScoreboard(p, game);
					Scoreboard.updateScoreboard(game);
					updateSigns.updatesign(game);
					Kits.getkitknecht(p);
				} 
		} else {
			p.sendMessage(Config.prefix() + " " + Config.dubistbereitsimTeam());
		}
	}
}
