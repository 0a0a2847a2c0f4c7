/*
 * Stores arena setup in plugins/JalnonoTeamPvP/Games.yml through one static FileConfiguration that
 * every method reads and writes. Creating a game records its per-team maximum and adds its name to
 * the Spiele list, and removing a game clears both. Team and lobby points are saved as world name,
 * coordinates, pitch and yaw, and rebuilt into Locations on read. Each setter changes the
 * in-memory copy and then calls saveDataFile, which rewrites the whole file.
 */
package de.Jalnono.games.MinoTeamPVP.FileConfiguration;

import de.Jalnono.games.MinoTeamPVP.Config.Config;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

public class Data {
	


	/**
	 * Sets Spiel.<name>.max, appends the name to the Spiele list and saves. A second call with the
	 * same name adds the name to the list again, because add does not check for duplicates.
	 */
	public static void creategame(String name, int anzahlspielerproteam){
		Data.set("Spiel." + name + ".max",anzahlspielerproteam);
		try {
			List<String> games = Data.getStringList("Spiele");
			games.add(name);
			Data.set("Spiele", games);
			
		} catch (Exception e) {
			// Reached only if reading or updating the list throws; a fresh one-entry list takes
			// its place.
			List<String> games = new ArrayList<>();
			games.add(name);
			Data.set("Spiele", games);
		}
		saveDataFile();
	}

	public static void removegame(String name) {
		// Clearing Spiel.<name> drops the whole section, including max and the saved locations
		// under loc.
		Data.set("Spiel." + name, null);
		Data.set("Spiel." + name + ".max", null);
		try {
			List<String> games = Data.getStringList("Spiele");
			// remove drops only the first matching entry.
			games.remove(name);
			Data.set("Spiele", games);
		} catch (Exception e) {
			e.printStackTrace();
		}
        saveDataFile();
	}

	public static boolean existgame(String name){
		try {
			List<String> games = Data.getStringList("Spiele");
			// Membership comes only from the Spiele list; the setteam methods check whether the
			// Spiel section exists instead.
			if(!games.contains(name)){
				return false;
		}
		} catch (Exception e) {
			return false;			
		}
	 return true;
	}


	
	public static void setlocations(String game, Location loc, String team) {
		// Keys follow Spiel.<game>.loc.<team>.<field>, and getLocation reads the same six keys, so
		// the team strings used on both sides (red, blue, Lobby) must match exactly.
		Data.set("Spiel." + game + ".loc." + team + ".world", loc.getWorld().getName());
		Data.set("Spiel." + game + ".loc." + team + ".x", loc.getX());
		Data.set("Spiel." + game + ".loc." + team + ".y", loc.getY());
		Data.set("Spiel." + game + ".loc." + team + ".z", loc.getZ());
		Data.set("Spiel." + game + ".loc." + team + ".pitch", loc.getPitch());
		Data.set("Spiel." + game + ".loc." + team + ".yaw", loc.getYaw());

		saveDataFile();
	}
	public static Location getLocation(String game, String team) {

		String name = Data.getString("Spiel." + game + ".loc." + team + ".world");
		// Bukkit.getWorld returns null when no world with that name is loaded, and the Location is
		// then built without a world.
		World w = Bukkit.getWorld(name);
		double x = Data.getDouble("Spiel." + game + ".loc." + team + ".x");
		double y = Data.getDouble("Spiel." + game + ".loc." + team + ".y");
		double z = Data.getDouble("Spiel." + game + ".loc." + team + ".z");
		// Pitch and yaw are read with their fraction: a stored yaw of 93.7 comes back as 93.7.
		float pitch = (float) Data.getDouble("Spiel." + game + ".loc." + team + ".pitch");
		float yaw = (float) Data.getDouble("Spiel." + game + ".loc." + team + ".yaw");

		// Bukkit's constructor takes yaw before pitch, so the arguments run in a different order
		// from the reads above.
		return new Location(w, x, y, z, yaw, pitch);
	}
	
	public static void setteamblue(String game, Player p){
		// The section exists once creategame has stored max, so team points can only be placed for
		// a created game.
		if(Data.contains("Spiel." + game)){
			setlocations(game, p.getLocation(), "blue");
			p.sendMessage(Config.prefix() + " " + "§eTeampunkt §c§lBlau §egesetzt!");
		} else {
			p.sendMessage(Config.prefix() + " " + "§4Dieses Spiel existiert nicht. Bitte erstelle die Arena zuerst!");
		}
	}
	
	public static void setteamrot(String game, Player p){
		if(Data.contains("Spiel." + game)){
			setlocations(game, p.getLocation(), "red");
			p.sendMessage(Config.prefix() + " " + "§eTeampunkt §c§lRot §egesetzt!");
		} else {
			p.sendMessage(Config.prefix() + " " + "§4Dieses Spiel existiert nicht. Bitte erstelle die Arena zuerst!");
		}
	}
	
	public static void setteamlobby(String game, Player p){
		if(Data.contains("Spiel." + game)){
			setlocations(game, p.getLocation(), "Lobby");
			p.sendMessage(Config.prefix() + " " + "§eTeampunkt §c§lLobby §egesetzt!");
		} else {
			p.sendMessage(Config.prefix() + " " + "§4Dieses Spiel existiert nicht. Bitte erstelle die Arena zuerst!");
		}
	}
	
	public static Location getteamrot(String game){
		return getLocation(game, "red");
	}
	
	public static Location getteamblau(String game){
		return getLocation(game, "blue");
	}
	
	public static Location getteamlobby(String game){
		return getLocation(game, "Lobby");
	}
	/**
	 * The key joins game and team with no dot, so game arena1 and team rot write
	 * Spiel.arena1rot.prefix, outside the game's section; getnameteam reads the same key.
	 */
	public static void nameteam(String game, String team, String teamname){
		Data.set("Spiel." + game + team + ".prefix", teamname);
		saveDataFile();
	}
	public static String getnameteam(String game, String team){
		try {
			// & colour codes in the stored name become §. If nothing is stored, getString gives
			// null and replaceAll throws, which leads to the defaults below.
			return Data.getString("Spiel." + game + team + ".prefix").replaceAll("&", "§");
		} catch (Exception e) {
			// Fallback: team rot yields §cRot, and any other team yields §1Blau.
			if(team.equalsIgnoreCase("rot"))return "§cRot";
		}
		return "§1Blau";
	}
	
	public static int getmaxplayersproteam(String game){
		// A game with no stored max reads as 0, and Join then turns away every team join, because
		// 0 > players never holds.
		return Data.getInt("Spiel."+game+".max");
	}
	
	
	// Get FileConfig / FileConfiguration
	public static File gamefile = new File("plugins/JalnonoTeamPvP", "Games.yml");
	/**
	 * Loaded once when the class initialises, after gamefile, because static fields initialise in
	 * order of declaration. Every method works on this in-memory copy.
	 */
	public static FileConfiguration Data = YamlConfiguration.loadConfiguration(gamefile);

	public static void saveDataFile() {
		try {
			// Writes the whole in-memory configuration. An IOException is printed and the call
			// returns normally, so callers cannot tell that a save failed.
			Data.save(gamefile);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

}
