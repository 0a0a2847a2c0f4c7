/*
 * Entry point of the Bukkit plugin. On enable it stores itself in a static field, loads the config
 * and fills in missing default messages and sign lines, then calls Events.Enableevents, the save
 * methods of Data, Stats and Sign, and binds the JalnonoTeamPvP command. On disable it calls
 * Leave.leaveall. The static field is set before any other step of onEnable, so it is already
 * assigned when those steps run.
 */
package de.Jalnono.games.MinoTeamPVP.main;

import de.Jalnono.games.MinoTeamPVP.Commands.Commands;
import de.Jalnono.games.MinoTeamPVP.FileConfiguration.Data;
import de.Jalnono.games.MinoTeamPVP.Game.Leave;
import de.Jalnono.games.MinoTeamPVP.Sign.Sign;
import de.Jalnono.games.MinoTeamPVP.Stats.Stats;
import de.Jalnono.games.MinoTeamPVP.events.Events;

import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.java.JavaPlugin;

public class main extends JavaPlugin {

	/**
	 * Holds the running plugin; it stays null until onEnable runs.
	 */
	public static Plugin instance;

	public void onEnable() {
		instance = this;
		initConfig();
		Events.Enableevents();
		Data.saveDataFile();
		Stats.saveStatsFile();
		Sign.saveSignFile();
		// getCommand returns null when the command is not declared in plugin.yml, which would make
		// this line throw and stop the rest of onEnable.
		this.getCommand("JalnonoTeamPvP").setExecutor(new Commands());
		System.out.println("[JalnonoTeamPvP] Plugin enabled");
	}

	public void onDisable() {
		// Leave.leaveall runs before the disable message is printed.
		Leave.leaveall();
		System.out.println("[JalnonoTeamPvP] Plugin disabled!");
	}

	private void initConfig() {
		// Reads config.yml from disk first, so defaults are layered over the values currently
		// saved.
		this.reloadConfig();
		// Texts use & colour codes and %Name% placeholders; a few also contain § codes directly.
		this.getConfig().addDefault("prefix", "&7[&2MinoriaTeamPvP&7]");
		this.getConfig().addDefault("message.no permis", "&c&lDazu hast du keine Rechte!");
		this.getConfig().addDefault("message.kommt ins team rot oder blau", "&7[&a+&7] &a§l%Spieler% &e geht ins Team &c§l%Team%!");
		this.getConfig().addDefault("message.geht aus dem Spiel", "&7[&c-&7] &c§l%Spieler%");
		this.getConfig().addDefault("message.Du bist bereits in dem Spiel", "&cDu bist bereits in einem Spiel!");
		this.getConfig().addDefault("message.du hast die lobby betreten", "&cDu betrittst die Lobby der Arena &c&l%Arena%&e!");
		this.getConfig().addDefault("message.Spiel verlassen", "&cDu hast das Spiel verlassen");
		this.getConfig().addDefault("message.du bist dem Team beigetreten", "&eDu bist dem Team &c&l%Team% &ebeigetreten!");
		this.getConfig().addDefault("message.Kit erhalten", "&7Du hast das Kit &c&l%Kit% &7erhalten!");
		this.getConfig().addDefault("message.Spieler von Spieler getotet", "&c&l%gekillter% &ewurde von &c&l%killer% &eget\u00f6tet!");
		this.getConfig().addDefault("message.du hast spieler getotet", "&eDu hast &c&l%Spieler% &eget\u00f6tet!");
		this.getConfig().addDefault("message.du wurdest von spieler getotet", "&eDu wurdest von &c&l%Spieler% &eget\u00f6tet!");
		this.getConfig().addDefault("message.Cmd nur im Spiel verwenden", "&cDer Command ist nur im Spiel verwendbar!");
		this.getConfig().addDefault("message.stats noch nie TeamPvP gespielt", "&cDu hast hier noch nicht TeamPvP gespielt!");
		this.getConfig().addDefault("message.stats Spieler noch nie TeamPvP gespielt", "&cDer Spieler hat hier noch nicht TeamPvP gespielt!");
		this.getConfig().addDefault("message.Teamkammeraden nicht angreifen", "&cDu darfst deinen Teamkameraden nicht angreifen!");
		this.getConfig().addDefault("message.du darfst nichts droppen", "&cDu darfst hier keine Items droppen!");
		this.getConfig().addDefault("sign.kits.erste Zeile", "&5&lKits");
		this.getConfig().addDefault("sign.kits.zweite Zeile", "&eKlicke hier");
		this.getConfig().addDefault("sign.kits.dritte Zeile", "&ezum öffnen des");
		this.getConfig().addDefault("sign.kits.vierte Zeile", "&c&lKitmen\u00fc's!");
		this.getConfig().addDefault("sign.verlassen.erste Zeile", "&2&lJalnonoTeamPvP");
		this.getConfig().addDefault("sign.verlassen.zweite Zeile", "&eKlicke hier");
		this.getConfig().addDefault("sign.verlassen.dritte Zeile", "&eum zu");
		this.getConfig().addDefault("sign.verlassen.vierte Zeile", "&c&lverlassen!");
		this.getConfig().addDefault("sign.beitreten.vierte Zeile", "&5&lBeitreten!");
		// Copies only the defaults for keys absent from the file, keeping values already set;
		// saveConfig then writes every key out.
		this.getConfig().options().copyDefaults(true);
		saveConfig();
	}
}
