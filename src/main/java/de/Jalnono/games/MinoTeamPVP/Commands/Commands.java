/*
 * Answers the plugin's single command for players only: it sends help, reloads the config, leaves
 * a game, opens the kit menu, shows stats and edits arenas. Each subcommand checks its own
 * permission node and then hands the work to Leave, Kits, Stats, Data or the main plugin instance,
 * so this class keeps no state of its own. Arena names are lowercased before they reach Data, so
 * every admin subcommand treats them without regard to case. A subcommand that matches no branch,
 * or comes with the wrong number of arguments, falls through and sends nothing.
 */
package de.Jalnono.games.MinoTeamPVP.Commands;

import de.Jalnono.games.MinoTeamPVP.Config.Config;
import de.Jalnono.games.MinoTeamPVP.FileConfiguration.Data;
import de.Jalnono.games.MinoTeamPVP.Game.Leave;
import de.Jalnono.games.MinoTeamPVP.Game.Map;
import de.Jalnono.games.MinoTeamPVP.Kits.Kits;
import de.Jalnono.games.MinoTeamPVP.Stats.Stats;
import de.Jalnono.games.MinoTeamPVP.main.main;

import org.bukkit.Bukkit;
import org.bukkit.OfflinePlayer;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Handles every /JalnonoTeamPvP subcommand, choosing a branch by argument count first and then by
 * the first argument's name.
 */
public class Commands implements CommandExecutor {

	@SuppressWarnings("unused")
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		
		// Bukkit passes the registered command name here even when an alias was typed, so aliases
		// reach this same code.
		if(cmd.getName().equalsIgnoreCase("JalnonoTeamPvP")) {
			// Only player senders are handled; every branch below needs the Player for messages
			// and permission checks. The console is told the command is for use in game.
			if(!(sender instanceof Player)) {
				sender.sendMessage(Config.prefix() + " " + Config.CmdnurimSpiel());
				return true;
			}
			Player player = (Player) sender;
			// With no arguments the help list is shown. The leave line is always printed because
			// leaving needs no permission, and every other line appears only if the player holds
			// that subcommand's node.
			if(args.length == 0) {
				player.sendMessage("§2<-----------" + Config.prefix() + "§2----------->");
				player.sendMessage("§c§l/JalnonoTeamPvP leave §e-> zum Verlassen des Spieles");
				if(player.hasPermission("JalnonoTeamPvP.cmd.kits")) {
					player.sendMessage("§c§l/JalnonoTeamPvP Kits §e-> zum Öffnen des Kitmenü's");
				}
				if(player.hasPermission("JalnonoTeamPvP.cmd.stats")) {
					player.sendMessage("§c§l/JalnonoTeamPvP stats §e-> zeigt dir deine Stats");
				}
				if(player.hasPermission("JalnonoTeamPvP.cmd.create")) {
					player.sendMessage("§c§l/JalnonoTeamPvP create [arena] [max Spieler pro team] §e-> zum Erstellen einer Arena");
				}
				if(player.hasPermission("JalnonoTeamPvP.cmd.remove")) {
					player.sendMessage("§c§l/JalnonoTeamPvP remove [arena] §e-> zum Entfernen");
				}
				if(player.hasPermission("JalnonoTeamPvP.cmd.setspawn")) {
					player.sendMessage("§c§l/JalnonoTeamPvP setspawn [arena] [blau/rot/lobby] §e-> zum Erstellen der Spawnpunkte");
				}
				if(player.hasPermission("JalnonoTeamPvP.cmd.setname")) {
					player.sendMessage("§c§l/JalnonoTeamPvP setname [arena] [Team(Blau/Rot)] [neuer Name] §e-> ändert den Teamnamen");
				}
				if(player.hasPermission("JalnonoTeamPvP.cmd.reload")) {
					player.sendMessage("§c§l/JalnonoTeamPvP reload §e-> zum Neuladen der Config");
				}
				player.sendMessage("§2<-----------" + Config.prefix() + "§2----------->");
			} else if(args.length == 1) {
				// Reloading rereads the config from disk, and the Config getters read it on each
				// call, so new messages apply at once.
				if(args[0].equalsIgnoreCase("reload")) {
					if(player.hasPermission("JalnonoTeamPvP.cmd.reload")) {
						main.instance.reloadConfig();
						player.sendMessage(Config.prefix() + " " + "§2Config geladen!");
					} else {
						player.sendMessage(Config.prefix() + " " + Config.noperm());
					}
				} else if(args[0].equalsIgnoreCase("help")){
					player.sendMessage("§2<-----------" + Config.prefix() + "§2----------->");
					player.sendMessage("§c§l/JalnonoTeamPvP leave §e-> zum Verlassen des Spieles");
					if(player.hasPermission("JalnonoTeamPvP.cmd.kits")) {
						player.sendMessage("§c§l/JalnonoTeamPvP Kits §e-> zum Öffnen des Kitmenü's");
					}
					if(player.hasPermission("JalnonoTeamPvP.cmd.stats")) {
						player.sendMessage("§c§l/JalnonoTeamPvP stats §e-> zeigt dir deine Stats");
					}
					if(player.hasPermission("JalnonoTeamPvP.cmd.create")) {
						player.sendMessage("§c§l/JalnonoTeamPvP create [arena] [max Spieler pro team] §e-> zum Erstellen einer Arena");
					}
					if(player.hasPermission("JalnonoTeamPvP.cmd.remove")) {
						player.sendMessage("§c§l/JalnonoTeamPvP remove [arena] §e-> zum Entfernen");
					}
					if(player.hasPermission("JalnonoTeamPvP.cmd.setspawn")) {
						player.sendMessage("§c§l/JalnonoTeamPvP setspawn [arena] [blau/rot/lobby] §e-> zum Erstellen der Spawnpunkte");
					}
					if(player.hasPermission("JalnonoTeamPvP.cmd.setname")) {
						player.sendMessage("§c§l/JalnonoTeamPvP setname [arena] [Team(Blau/Rot)] [neuer Name] §e-> ändert den Teamnamen");
					}
					if(player.hasPermission("JalnonoTeamPvP.cmd.reload")) {
						player.sendMessage("§c§l/JalnonoTeamPvP reload §e-> zum Neuladen der Config");
					}
					player.sendMessage("§2<-----------" + Config.prefix() + "§2----------->");
				} else if(args[0].equalsIgnoreCase("leave")){
					// No permission check guards leaving, which matches the help list showing this
					// line to everyone.
					Leave.Leavegame(player);
				} else if(args[0].equalsIgnoreCase("Kits")){
					// Without the kits permission nothing at all is sent back.
					if(player.hasPermission("JalnonoTeamPvP.cmd.kits")) {
						// Map.ingame is keyed by player name, so the kit menu opens only for a
						// player who is currently in a game.
						if(Map.ingame.containsKey(player.getName())) {
							Kits.onopenkitinv(player);
						} else {
							player.sendMessage(Config.prefix() + " " + Config.CmdnurimSpiel());
						}
					}
				} else if(args[0].equalsIgnoreCase("stats")){
					if(player.hasPermission("JalnonoTeamPvP.cmd.stats")) {
						// Any exception from the stats lookups, not only a missing record, is
						// reported as the player never having played.
						try {
							int kills = Stats.getkills(player);
							int deaths = Stats.getdeaths(player);
							// The cast applies to kills before dividing, so 7 kills and 3 deaths
							// give 2.333 rather than 2. No deaths count as one, so the K/D is the kills.
							double KD = (double) kills/Math.max(deaths, 1);
							player.sendMessage("§e<-----------§c§l" + Config.prefix() + "§c----------->");
							player.sendMessage("§eKills: §c§l" + kills);
							player.sendMessage("§eDeaths: §c§l" + deaths);
							// Rounds to two decimals: 2.3333 becomes 233.33, rounds to 233 and
							// divides back to 2.33.
							double KD1 = (Math.round(KD * 100.0) / 100.0);
							player.sendMessage("§eK/D: §c§l" + KD1);
							player.sendMessage("§e<-----------§c§l" + Config.prefix() + "§c----------->");
						} catch (Exception e) {
							player.sendMessage(Config.prefix() + " " + Config.duhasthiernichtgespielt());
						}
						}
					}
			} else if(args.length == 2) {
				if(args[0].equalsIgnoreCase("remove")){
					if(player.hasPermission("JalnonoTeamPvP.cmd.remove")) {
						// The name is lowercased the same way create stores it, so "remove Wald"
						// deletes "wald".
						String game = args[1].toLowerCase();
						Data.removegame(game);
						player.sendMessage(Config.prefix() + " §c§l" + game + " §ewurde gelöscht!");
					}
				} else if(args[0].equalsIgnoreCase("stats")){
					// Looking up another player needs its own node, separate from viewing one's
					// own stats.
					if(player.hasPermission("JalnonoTeamPvP.cmd.stats.others")) {
						try {
						// The target is found by name and may be offline, and any failure while
						// reading its stats sends the not-played message.
						OfflinePlayer target = Bukkit.getOfflinePlayer(args[1]);
						
						int kills = Stats.getkills(target);
						int deaths = Stats.getdeaths(target);
						double KD = (double) kills/Math.max(deaths, 1);
						player.sendMessage("§e<-----------§c§l" + Config.prefix() + "§c----------->");
						player.sendMessage("§2Stats von: §c§l" + target.getName());
						player.sendMessage("§eKills: §c§l" + kills);
						player.sendMessage("§eDeaths: §c§l" + deaths);
						double KD1 = (Math.round(KD * 100.0) / 100.0);
						player.sendMessage("§2K/D: §6" + KD1);
						player.sendMessage("§e<-----------§c§l" + Config.prefix() + "§c----------->");
						} catch (Exception e) {
							player.sendMessage(Config.prefix() + " " + Config.Spielernochnichtgespielt());
						}
					}
				}
			} else if(args.length == 3) {
				if(args[0].equalsIgnoreCase("setspawn")){
					if(player.hasPermission("JalnonoTeamPvP.cmd.setspawn")) {
						String game = args[1].toLowerCase();
						// The team keyword is matched ignoring case, and any word other than rot,
						// blau or lobby does nothing and sends no reply.
						if(args[2].equalsIgnoreCase("rot")) {
							Data.setteamrot(game, player);
						} else if (args[2].equalsIgnoreCase("blau")) {
							Data.setteamblue(game, player);
						} else if (args[2].equalsIgnoreCase("lobby")) {
							Data.setteamlobby(game, player);
						}
					}
				} else if(args[0].equalsIgnoreCase("create")){
					if(player.hasPermission("JalnonoTeamPvP.cmd.create")) {
						String game = args[1].toLowerCase();
						// The per-team maximum is read from the third argument as a whole number.
						int maxspielerproteam = Integer.parseInt(args[2]);
						// An existing arena is never overwritten; the player is told that it
						// already exists instead.
						if(!Data.existgame(game)) {
							Data.creategame(game, maxspielerproteam);
							player.sendMessage(Config.prefix() + " §c§l" + game + " §ewurde erstellt!");
						} else {
							player.sendMessage(Config.prefix() + " §c§l" + game + " §eexistiert bereits!");
						}
						}
					}
			} else if(args.length == 4) {
				if(args[0].equalsIgnoreCase("setname")){
					if(player.hasPermission("JalnonoTeamPvP.cmd.setname")) {
						String game = args[1].toLowerCase();
						// Like the arena name, the team is lowercased: the readers ask for "rot" and "blau".
						String team = args[2].toLowerCase();
						// The new name keeps its case and is a single word, since Bukkit splits
						// command arguments at spaces.
						String name = args[3];
							Data.nameteam(game, team, name);
							player.sendMessage(Config.prefix() + " " + "§aName erfolgreich gesetzt!");
						}
					}
				}
			}
		// Returning true keeps Bukkit from also sending the command's usage text from plugin.yml.
		return true;
	}

}
