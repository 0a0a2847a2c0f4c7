/*
 * Holds the in-memory arena state shared by Join, Leave and Message. It records which game and
 * team each player name is in, which lobby each waiting player is in, and how many players each
 * game's red and blue teams have. Counts are kept only for the team strings rot and blau, matched
 * ignoring case.
 */
package de.Jalnono.games.MinoTeamPVP.Game;

import java.util.HashMap;

public class Map {
	
	public static HashMap<String,String> ingame = new HashMap<>();
	public static HashMap<String,String> ingameteam = new HashMap<>();
	public static HashMap<String,Integer> ingamerot = new HashMap<>();
	public static HashMap<String,Integer> ingameblau = new HashMap<>();
	public static HashMap<String,String> ingamelobby = new HashMap<>();
	public static int getplayersinteam(String game, String team){
		// A missing count makes unboxing the null from get throw, which is caught and read as 0.
		// Any team other than rot reads the blau count.
		if(team.equalsIgnoreCase("rot")){
			try {
			return ingamerot.get(game);
			} catch (Exception e) {
				return 0;
			}
		}
		
		//blau team ############
		
		try {
			return ingameblau.get(game);
		} catch (Exception e) {
			return 0;
		}
	}
	
	public static void addplayersinteam(String game, String team){
		if(team.equalsIgnoreCase("rot")){
			try {
				// The first join of a game finds no count, so the caught exception starts it at 1.
				int spieler = ingamerot.get(game);
				ingamerot.remove(game);
				ingamerot.put(game, spieler +1);
			} catch (Exception e) {
				ingamerot.put(game, 1);
			}
		}
		
		
		// Teams other than rot or blau are not counted at all.
		if(team.equalsIgnoreCase("blau")){
			try {
				int spieler = ingameblau.get(game);
				ingameblau.remove(game);
				ingameblau.put(game, spieler +1);
			} catch (Exception e) {
				ingameblau.put(game, 1);
			}
		}
	}
	
	public static void removeplayersinteam(String game, String team){
		if(team.equalsIgnoreCase("rot")){
			// No catch here: a game with no rot count makes unboxing throw a NullPointerException
			// to the caller.
			int spieler = ingamerot.get(game);
			ingamerot.remove(game);
			ingamerot.put(game, spieler -1);
		}
		
		
		if(team.equalsIgnoreCase("blau")){
			int spieler = ingameblau.get(game);
			ingameblau.remove(game);
			ingameblau.put(game, spieler -1);
		}
	}
}
