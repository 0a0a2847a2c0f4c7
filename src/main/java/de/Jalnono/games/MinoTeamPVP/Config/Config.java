/*
 * Supplies the plugin's chat messages and sign lines, reading each one from the config at call
 * time and turning every & into the § colour marker. Methods that take arguments then replace
 * named placeholders such as %Spieler% or %Team% with the given text. Nothing is cached, so the
 * values change as soon as the config is reloaded.
 */
package de.Jalnono.games.MinoTeamPVP.Config;

import de.Jalnono.games.MinoTeamPVP.main.main;

import org.bukkit.plugin.Plugin;

public class Config {
	
	/**
	 * Copied once when the class is first used, so main.instance must already be set by then or
	 * this stays null.
	 */
	static Plugin instance = main.instance;
	public static String prefix() {
		// replaceAll swaps every &, so "&6Team&cPvP" becomes "§6Team§cPvP".
		return instance.getConfig().getString("prefix").replaceAll("&", "§");
	}
	public static String noperm() {
		return instance.getConfig().getString("message.no permis").replaceAll("&", "§");
	}
	public static String dubistbereitsimTeam() {
		return instance.getConfig().getString("message.Du bist bereits in dem Spiel").replaceAll("&", "§");
	}
	
	/**
	 * Colour codes are swapped before the placeholders are filled, so an & typed inside a player
	 * or team name stays as it is.
	 */
	public static String Spielerkommtinteamrotoderblau(String spieler, String team) {
		return instance.getConfig().getString("message.kommt ins team rot oder blau").replaceAll("&", "§").replaceAll("%Spieler%", spieler).replaceAll("%Team%", team);
	}
	public static String Spielergehtausspiel(String spieler) {
		return instance.getConfig().getString("message.geht aus dem Spiel").replaceAll("&", "§").replaceAll("%Spieler%", spieler);
	}
	public static String Dubetrittstlobby(String Arena) {
		return instance.getConfig().getString("message.du hast die lobby betreten").replaceAll("&", "§").replaceAll("%Arena%", Arena);
	}
	public static String Spielverlassen() {
		return instance.getConfig().getString("message.Spiel verlassen").replaceAll("&", "§");
	}
	public static String DugehstinTeam(String Team) {
		return instance.getConfig().getString("message.du bist dem Team beigetreten").replaceAll("&", "§").replaceAll("%Team%", Team);
	}
	public static String Kiterhalten(String Kit) {
		return instance.getConfig().getString("message.Kit erhalten").replaceAll("&", "§").replaceAll("%Kit%", Kit);
	}
	/**
	 * The killer comes first among the parameters but is inserted second: the arguments ("p1",
	 * "p2") fill %gekillter% with p2 and %killer% with p1.
	 */
	public static String SpielervonSpielergetotet (String killer,String gestorben) {
		return instance.getConfig().getString("message.Spieler von Spieler getotet").replaceAll("&", "§").replaceAll("%gekillter%", gestorben).replaceAll("%killer%", killer);
	}
	public static String Spielergetotet (String spieler) {
		return instance.getConfig().getString("message.du hast spieler getotet").replaceAll("&", "§").replaceAll("%Spieler%", spieler);
	}
	/**
	 * The killer's name fills %Spieler%, the same placeholder that Spielergetotet fills with the
	 * name of the player who was killed.
	 */
	public static String duwurdestgetotet(String killer) {
		return instance.getConfig().getString("message.du wurdest von spieler getotet").replaceAll("&", "§").replaceAll("%Spieler%", killer);
	}
	/**
	 * Sent both to non-player senders and to players who ask for kits outside a game.
	 */
	public static String CmdnurimSpiel() {
		return instance.getConfig().getString("message.Cmd nur im Spiel verwenden").replaceAll("&", "§");
	}
	/**
	 * Shown when reading a player's own stats fails. Spielernochnichtgespielt below is the variant
	 * used when another player is looked up.
	 */
	public static String duhasthiernichtgespielt() {
		return instance.getConfig().getString("message.stats noch nie TeamPvP gespielt").replaceAll("&", "§");
	}
	public static String Spielernochnichtgespielt() {
		return instance.getConfig().getString("message.stats Spieler noch nie TeamPvP gespielt").replaceAll("&", "§");
	}
	public static String Teamkammeradennichtangreifen() {
		return instance.getConfig().getString("message.Teamkammeraden nicht angreifen").replaceAll("&", "§");
	}
	public static String dudarfstnichtsdroppen() {
		return instance.getConfig().getString("message.du darfst nichts droppen").replaceAll("&", "§");
	}
	
	/**
	 * These four getters read the first to fourth lines of the kits sign from sign.kits.
	 */
	public static String schildkitez() {
		return instance.getConfig().getString("sign.kits.erste Zeile").replaceAll("&", "§");
	}
	public static String schildkitzz() {
		return instance.getConfig().getString("sign.kits.zweite Zeile").replaceAll("&", "§");
	}
	public static String schildkitdz() {
		return instance.getConfig().getString("sign.kits.dritte Zeile").replaceAll("&", "§");
	}
	public static String schildkitvz() {
		return instance.getConfig().getString("sign.kits.vierte Zeile").replaceAll("&", "§");
	}
	
	/**
	 * The same four lines, read from sign.verlassen.
	 */
	public static String schildverlassenez() {
		return instance.getConfig().getString("sign.verlassen.erste Zeile").replaceAll("&", "§");
	}
	public static String schildverlassenzz() {
		return instance.getConfig().getString("sign.verlassen.zweite Zeile").replaceAll("&", "§");
	}
	public static String schildverlassendz() {
		return instance.getConfig().getString("sign.verlassen.dritte Zeile").replaceAll("&", "§");
	}
	public static String schildverlassenvz() {
		return instance.getConfig().getString("sign.verlassen.vierte Zeile").replaceAll("&", "§");
	}
	/**
	 * Only the fourth line of sign.beitreten is read here.
	 */
	public static String schildbeitretenvz() {
		return instance.getConfig().getString("sign.beitreten.vierte Zeile").replaceAll("&", "§");
	}
	
	
	
}
