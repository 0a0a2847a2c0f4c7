/*
 * Plays the plug-in end to end through Server: players join, run /JalnonoTeamPvP commands, place
 * and click signs and fire events, and the tests check their messages, positions, inventories,
 * sidebars and the YAML files under DIR. enable empties DIR and writes a config.yml holding only a
 * prefix before Server.enable, so every test sees the prefix [Test] and the defaults the plug-in
 * adds. quitAll removes every online player after each test, but arenas, signs and stats in the
 * files stay, which is why each test uses its own arena name, player names and sign row. The
 * helpers arena and play build the common setup: an admin with spawns and five signs, then players
 * who join through those signs.
 */
package de.Jalnono.games.MinoTeamPVP;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.block.Sign;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Arrow;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.FoodLevelChangeEvent;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import standin.Server;

/**
 * The jobs of the plug-in, played through the stand-in server as the console plays them. The
 * plug-in is enabled once; each test has its own arena, players and row z of signs.
 */
class JobsTest {

	/**
	 * The plug-in's files are read back from here; enable deletes what an earlier run left.
	 */
	static final File DIR = new File("plugins/JalnonoTeamPvP");
	/**
	 * Three distinct points with yaw and pitch 0, so assertAt can tell which one a player was sent
	 * to.
	 */
	static final Location RED = new Location(Bukkit.world, 10, 64, 10);
	static final Location BLUE = new Location(Bukkit.world, -10, 64, -10);
	static final Location LOBBY = new Location(Bukkit.world, 0, 70, 0);

	@BeforeAll
	static void enable() throws Exception {
		// mkdirs first makes sure DIR is a directory, so listFiles gives an array; files of an
		// earlier run would carry arenas and stats into these tests.
		DIR.mkdirs();
		for (File file : DIR.listFiles()) {
			file.delete();
		}
		// Only the prefix is written, so any other key the first test finds in config.yml comes
		// from the defaults the plug-in saves.
		Files.write(new File(DIR, "config.yml").toPath(), "prefix: '&7[Test]'\n".getBytes(StandardCharsets.UTF_8));
		Server.enable(JobsTest.class.getClassLoader());
	}

	@AfterEach
	void quitAll() {
		// Every online player, ops included, is quit, so no player stays in an arena for the next
		// test.
		for (Player player : new ArrayList<>(Bukkit.players.values())) {
			Server.quit(player);
		}
	}

	/**
	 * args follows the label after one space, so an empty args gives "/JalnonoTeamPvP " as in the
	 * help test.
	 */
	static void cmd(Player p, String args) {
		Server.command(p, "/JalnonoTeamPvP " + args);
	}

	/**
	 * True if any message received so far contains part; got clears nothing, so a match may come
	 * from an earlier step unless the test cleared messages.
	 */
	static boolean got(Player p, String part) {
		return p.messages.stream().anyMatch(m -> m.contains(part));
	}

	static YamlConfiguration yml(String name) {
		return YamlConfiguration.loadConfiguration(new File(DIR, name));
	}

	/**
	 * All blocks of these tests lie at height 64, so a sign is named by its x and z alone.
	 */
	static Block block(int x, int z) {
		return Bukkit.world.getBlockAt(x, 64, z);
	}

	/**
	 * The cast needs the block to be a SIGN_POST or WALL_SIGN, since only those give a Sign state.
	 */
	static String[] lines(int x, int z) {
		return ((Sign) block(x, z).getState()).getLines();
	}

	/**
	 * A right click on the block, the way players use the join, team, leave and kit signs.
	 */
	static void click(Player p, int x, int z) {
		Server.fire(new PlayerInteractEvent(p, Action.RIGHT_CLICK_BLOCK, block(x, z)));
	}

	/**
	 * Compares the toString forms, so world, x, y, z, yaw and pitch must all match.
	 */
	static void assertAt(Location expected, Player p) {
		assertEquals(expected.toString(), p.getLocation().toString());
	}

	static void setspawn(Player admin, String arena, String team, Location at) {
		// The spawn stored is the admin's position when the command runs, so the admin is moved
		// there first.
		admin.teleport(at);
		cmd(admin, "setspawn " + arena + " " + team);
	}

	/** The arena with its spawns, and in row z its join (x 0), Rot (1), Blau (2), leave (3) and Kits (4) signs. */
	static Player arena(String arena, int max, int z) {
		// The admin's name is the arena name plus Op, for example kitsOp, so admins of different
		// tests never share a name.
		Player admin = Server.join(arena + "Op", true);
		cmd(admin, "create " + arena + " " + max);
		setspawn(admin, arena, "rot", RED);
		setspawn(admin, arena, "blau", BLUE);
		setspawn(admin, arena, "lobby", LOBBY);
		// The empty entry makes the sign at x 0 a join sign, which the plug-in rewrites to prefix,
		// arena, count and join text.
		String[] third = {"", "Rot", "Blau", "leave", "Kits"};
		for (int x = 0; x < third.length; x++) {
			// Each sign sits one block further along x in row z; [MTP] and the arena name on its
			// first two lines are what the plug-in reacts to.
			Server.sign(admin, block(x, z), "[MTP]", arena, third[x], "");
		}
		return admin;
	}

	/** A new player with a bow who clicks the join sign of row z, then the team sign at x (none for 0). */
	static Player play(String name, int z, int team) {
		Player p = Server.join(name, false);
		// The bow lets later checks see that the lobby empties the inventory and that leaving or
		// quitting gives it back.
		p.getInventory().addItem(new ItemStack(Material.BOW));
		click(p, 0, z);
		// team 0 leaves the player in the lobby; 1 clicks the Rot sign and 2 the Blau sign.
		if (team > 0) {
			click(p, team, z);
		}
		return p;
	}

	@Test
	void startKeepsEditedConfigAndStopSendsEveryoneBack() {
		// The prefix written by enable survived enabling, while the sign text and the message
		// section come from the plug-in's defaults.
		YamlConfiguration config = yml("config.yml");
		assertEquals("&7[Test]", config.getString("prefix"));
		assertEquals("&5&lBeitreten!", config.getString("sign.beitreten.vierte Zeile"));
		assertEquals(16, ((java.util.Map<?, ?>) config.get("message")).size());
		assertTrue(new File(DIR, "Games.yml").exists() && new File(DIR, "Stats.yml").exists() && new File(DIR, "Signs.yml").exists());
		arena("stop", 2, 1);
		Player lobby = play("StopLobby", 1, 0);
		Player red = play("StopRed", 1, 1);
		// Stopping must send both the lobby player and the team player back to Server.spawn and
		// empty the sidebar.
		Server.stop();
		assertAt(Server.spawn(), lobby);
		assertAt(Server.spawn(), red);
		assertTrue(red.getScoreboard().getSidebar().isEmpty());
	}

	@Test
	void helpListsOnlyPermittedCommands() {
		Player anna = Server.join("HelpAnna", false);
		Player op = Server.join("HelpOp", true);
		cmd(anna, "");
		cmd(op, "help");
		// A non-op sees three help lines and an op ten, among them the reload line.
		assertEquals(3, anna.messages.size());
		assertTrue(got(anna, "/JalnonoTeamPvP leave"));
		assertEquals(10, op.messages.size());
		assertTrue(got(op, "/JalnonoTeamPvP reload"));
		Server.command(Server.console, "/JalnonoTeamPvP help");
		// The console is refused with the in-game-only message, and the &7 of config.yml has
		// become §7.
		assertEquals(Arrays.asList("§7[Test] §cDer Command ist nur im Spiel verwendbar!"), Server.consoleMessages);
	}

	@Test
	void reloadRereadsTheConfig() throws Exception {
		Player op = Server.join("ReloadOp", true);
		Player anna = Server.join("ReloadAnna", false);
		YamlConfiguration config = yml("config.yml");
		config.set("prefix", "&7[Neu]");
		config.save(new File(DIR, "config.yml"));
		cmd(op, "reload");
		cmd(anna, "reload");
		// The prefix is put back and reloaded so later tests still see [Test]; only each player's
		// first message is checked, so this reply does not matter.
		config.set("prefix", "&7[Test]");
		config.save(new File(DIR, "config.yml"));
		cmd(op, "reload");
		// The reload reply already carries the new prefix, and the non-op's refusal uses it too.
		assertEquals("§7[Neu] §2Config geladen!", op.messages.get(0));
		assertEquals("§7[Neu] §c§lDazu hast du keine Rechte!", anna.messages.get(0));
	}

	@Test
	void createWritesTheArenaOnce() {
		Player op = Server.join("CreateOp", true);
		cmd(op, "create Neu 3");
		// Neu and neu name one arena stored as neu, so the second create is refused and Spiele
		// lists neu once.
		cmd(op, "create neu 3");
		assertEquals(3, yml("Games.yml").getInt("Spiel.neu.max"));
		assertEquals(1, Collections.frequency(yml("Games.yml").getStringList("Spiele"), "neu"));
		assertTrue(op.messages.get(1).endsWith("§c§lneu §eexistiert bereits!"));
	}

	@Test
	void removeDeletesTheArena() {
		Player op = Server.join("RemoveOp", true);
		cmd(op, "create weg 2");
		cmd(op, "remove weg");
		assertFalse(yml("Games.yml").contains("Spiel.weg"));
		assertFalse(yml("Games.yml").getStringList("Spiele").contains("weg"));
	}

	@Test
	void setspawnStoresThePositionOfAnExistingArena() {
		Player op = Server.join("SpawnOp", true);
		cmd(op, "create spawn 2");
		// Yaw 93.7 is read back by getInt as 93, and team blau is stored under the key blue.
		setspawn(op, "spawn", "blau", new Location(Bukkit.world, 4.5, 65, -3, 93.7f, 10));
		// A spawn for an arena never created is refused and writes no section.
		setspawn(op, "nirgends", "rot", RED);
		YamlConfiguration games = yml("Games.yml");
		assertEquals("world", games.getString("Spiel.spawn.loc.blue.world"));
		assertEquals(4.5, games.getDouble("Spiel.spawn.loc.blue.x"));
		assertEquals(93, games.getInt("Spiel.spawn.loc.blue.yaw"));
		assertTrue(op.messages.get(2).contains("existiert nicht"));
		assertFalse(games.contains("Spiel.nirgends"));
	}

	@Test
	void setnameShowsOnSignsSidebarAndJoinMessage() {
		Player op = Server.join("NameOp", true);
		cmd(op, "create name 2");
		// Rot is renamed to Krieger before the signs are placed; the name then shows on the team
		// sign, the join message and the sidebar.
		cmd(op, "setname name Rot Krieger");
		// create inside arena is refused since name exists, but the spawns and signs are still
		// set.
		arena("name", 2, 7);
		Player anna = play("NameAnna", 7, 1);
		assertEquals("Krieger", lines(1, 7)[2]);
		assertTrue(got(anna, "Team §c§lKrieger §ebeigetreten"));
		assertTrue(anna.getScoreboard().getSidebar().contains("Krieger§e: §c§l1"));
	}

	@Test
	void signsAreWrittenForAdminsOnly() {
		Player op = arena("signs", 2, 8);
		// The join sign shows prefix, arena, count 0 of 4 for an arena of max 2, and the join
		// text.
		assertArrayEquals(new String[] {"§7[Test]", "§2§lsigns", "§c§l0§e/§c§l4", "§5§lBeitreten!"}, lines(0, 8));
		assertArrayEquals(new String[] {"§2Teamauswahl:", "§2§lsigns", "§1Blau", "§5§lBeitreten!"}, lines(2, 8));
		assertEquals("§2§lJalnonoTeamPvP", lines(3, 8)[0]);
		assertEquals("§5§lKits", lines(4, 8)[0]);
		// Only the join sign at x 0 is listed, as world and block coordinates.
		assertEquals(Arrays.asList("world 0.0 64.0 8.0"), yml("Signs.yml").getStringList("signs"));
		Player anna = Server.join("SignsAnna", false);
		// A non-op's [MTP] sign keeps its typed lines and the player is refused.
		Server.sign(anna, block(5, 8), "[MTP]", "signs", "", "");
		assertEquals("[MTP]", lines(5, 8)[0]);
		assertTrue(got(anna, "Dazu hast du keine Rechte!"));
		// Region signs are kept per name in the order added and compared with Location equality.
		de.Jalnono.games.MinoTeamPVP.Sign.Sign.addregionsign1("region", RED);
		de.Jalnono.games.MinoTeamPVP.Sign.Sign.addregionsign1("region", BLUE);
		assertEquals(Arrays.asList(RED, BLUE), de.Jalnono.games.MinoTeamPVP.Sign.Sign.getSignlist1("region"));
	}

	@Test
	void joinSignTakesThePlayerToTheLobbyOnce() {
		arena("lobby", 2, 9);
		Player anna = play("LobbyAnna", 9, 0);
		// The second click on the join sign is refused as already in a game; the first sent the
		// player to the lobby, emptied slot 0 and showed the arena on the sidebar.
		click(anna, 0, 9);
		assertAt(LOBBY, anna);
		assertNull(anna.getInventory().getItem(0));
		assertEquals("§6Arena: §3lobby", anna.getScoreboard().getSidebar().get(1));
		assertTrue(got(anna, "Lobby der Arena §c§llobby"));
		assertTrue(got(anna, "bereits in einem Spiel"));
	}

	@Test
	void teamSignJoinsUntilTheTeamIsFull() {
		arena("team", 1, 10);
		// With max 1 Rot is full after anna, so bert's click leaves him in the lobby with no Team
		// message.
		Player anna = play("TeamAnna", 10, 1);
		Player bert = play("TeamBert", 10, 1);
		assertAt(RED, anna);
		// The team replaces the bow with the Knecht kit: sword, bow and 32 arrows in slots 0 to 2.
		assertEquals("Inventar [0: 1 IRON_SWORD, 1: 1 BOW, 2: 32 ARROW]", anna.getInventory().toString());
		assertTrue(got(anna, "§a§lTeamAnna §e geht ins Team §c§l§cRot!"));
		assertTrue(got(anna, "Kit §c§lKnecht"));
		assertTrue(anna.getScoreboard().getSidebar().contains("§cRot§e: §c§l1"));
		assertAt(LOBBY, bert);
		assertFalse(got(bert, "Team"));
	}

	@Test
	void leaveRestoresPlayerAndTellsTheArena() {
		arena("leave", 2, 11);
		Player anna = play("LeaveAnna", 11, 1);
		Player bert = play("LeaveBert", 11, 1);
		Player carl = Server.join("LeaveCarl", false);
		// anna leaves by command and bert by the leave sign; carl never joined, so he gets the
		// in-game-only reply.
		cmd(anna, "leave");
		click(bert, 3, 11);
		click(carl, 3, 11);
		assertAt(Server.spawn(), anna);
		// Leaving gives back what was held before joining: only the bow, in slot 0.
		assertEquals("1 BOW", anna.getInventory().getItem(0).toString());
		assertNull(anna.getInventory().getItem(1));
		assertTrue(anna.getScoreboard().getSidebar().isEmpty());
		// bert, still in the arena when anna leaves, gets her leave notice.
		assertTrue(got(bert, "§7[§c-§7] §c§lLeaveAnna"));
		assertTrue(got(bert, "Du hast das Spiel verlassen"));
		assertAt(Server.spawn(), bert);
		assertTrue(got(carl, "nur im Spiel"));
	}

	@Test
	void kitMenuGivesTheKnechtKit() {
		Player op = arena("kits", 2, 12);
		// The op joins the arena and team Blau before opening the menu with the Kits command.
		click(op, 0, 12);
		click(op, 2, 12);
		cmd(op, "Kits");
		assertEquals("§5§lKits", op.getOpenInventory().getTitle());
		// Cleared so the checks below see only what the menu click gives.
		op.getInventory().clear();
		op.messages.clear();
		// The click on slot 0 is cancelled, closes the menu and hands out the Knecht kit.
		assertTrue(Server.inventoryClick(op, 0).isCancelled());
		assertNull(op.getOpenInventory());
		assertEquals(Material.IRON_SWORD, op.getInventory().getItem(0).getType());
		assertTrue(got(op, "Kit §c§lKnecht §7erhalten"));
		Player anna = Server.join("KitsAnna", false);
		// The kit sign at x 4 refuses a player who is not in a game.
		click(anna, 4, 12);
		assertTrue(got(anna, "nur im Spiel"));
	}

	@Test
	void statsShowOwnAndOthers() {
		arena("stats", 2, 13);
		Player anna = play("StatsAnna", 13, 1);
		Player bert = play("StatsBert", 13, 2);
		// Two kills and then anna's quit leave her stats in Stats.yml for the op to read.
		Server.kill(anna, bert);
		Server.kill(anna, bert);
		Server.quit(anna);
		Player op = Server.join("StatsOp", true);
		cmd(op, "stats");
		cmd(op, "stats StatsAnna");
		// The op's own stats come first, and with no kills its K/D line shows 0.0.
		assertEquals("§eK/D: §c§l0.0", op.messages.get(3));
		// Two kills and no deaths give K/D 2.0.
		assertEquals(Arrays.asList("§2Stats von: §c§lStatsAnna", "§eKills: §c§l2", "§eDeaths: §c§l0", "§2K/D: §62.0"), op.messages.subList(6, 10));
	}

	@Test
	void killBetweenPlayersInGameCounts() {
		arena("kill", 2, 14);
		Player anna = play("KillAnna", 14, 1);
		Player bert = play("KillBert", 14, 2);
		// A kill between two arena players drops nothing.
		assertTrue(Server.kill(anna, bert).getDrops().isEmpty());
		YamlConfiguration stats = yml("Stats.yml");
		// Kills and deaths are stored by UUID, under kills and tode.
		assertEquals(1, stats.getInt("Spieler." + anna.getUniqueId() + ".kills"));
		assertEquals(1, stats.getInt("Spieler." + bert.getUniqueId() + ".tode"));
		assertTrue(got(anna, "§c§lKillBert §ewurde von §c§lKillAnna §egetötet!"));
		assertTrue(got(anna, "Du hast §c§lKillBert"));
		assertTrue(got(bert, "Du wurdest von §c§lKillAnna"));
		assertTrue(anna.getScoreboard().getSidebar().contains("§6Kills: §c§l1"));
		assertTrue(bert.getScoreboard().getSidebar().contains("§6Tode: §c§l1"));
	}

	@Test
	void otherDeathsChangeNothing() {
		arena("death", 2, 15);
		Player anna = play("DeathAnna", 15, 1);
		Player bert = Server.join("DeathBert", false);
		bert.getInventory().addItem(new ItemStack(Material.BOW));
		// bert, outside the arena, drops his one bow; anna, killed by no player, drops her three
		// kit items; neither death is counted.
		assertEquals(1, Server.kill(anna, bert).getDrops().size());
		assertEquals(3, Server.kill(null, anna).getDrops().size());
		assertFalse(yml("Stats.yml").contains("Spieler." + anna.getUniqueId()));
		assertFalse(yml("Stats.yml").contains("Spieler." + bert.getUniqueId()));
		assertFalse(got(anna, "getötet"));
	}

	@Test
	void respawnAtTheTeamSpawnWithTheKit() {
		arena("respawn", 2, 16);
		Player anna = play("RespawnAnna", 16, 2);
		// Dying without a killer brings the Blau player back at BLUE with the kit again, the bow
		// in slot 1.
		Server.kill(null, anna);
		assertAt(BLUE, anna);
		assertEquals(Material.BOW, anna.getInventory().getItem(1).getType());
	}

	@Test
	void friendlyFireIsCancelled() {
		arena("ff", 2, 17);
		Player anna = play("FfAnna", 17, 1);
		Player bert = play("FfBert", 17, 1);
		Player carl = play("FfCarl", 17, 2);
		// Hits between teammates are cancelled, direct or by an arrow that counts for its shooter,
		// and each attacker is told; hits on the other team go through.
		assertTrue(Server.fire(new EntityDamageByEntityEvent(anna, bert)).isCancelled());
		assertTrue(Server.fire(new EntityDamageByEntityEvent(new Arrow(bert), anna)).isCancelled());
		assertTrue(got(anna, "Teamkameraden nicht angreifen"));
		assertTrue(got(bert, "Teamkameraden nicht angreifen"));
		assertFalse(Server.fire(new EntityDamageByEntityEvent(carl, anna)).isCancelled());
		assertFalse(Server.fire(new EntityDamageByEntityEvent(new Arrow(carl), bert)).isCancelled());
	}

	@Test
	void hitPlaysTheEffect() {
		arena("effect", 2, 18);
		Player anna = play("EffectAnna", 18, 1);
		Player bert = Server.join("EffectBert", false);
		// Effects from earlier tests are cleared so only this test's hits are listed.
		Bukkit.world.effects.clear();
		Server.fire(new EntityDamageByEntityEvent(bert, anna));
		Server.fire(new EntityDamageByEntityEvent(anna, bert));
		// Only the hit on the arena player plays the effect, at his position RED; his hit on an
		// outsider plays none.
		assertEquals(Arrays.asList("STEP_SOUND REDSTONE_BLOCK at " + RED), Bukkit.world.effects);
	}

	@Test
	void arenaForbidsDropsHungerAndBreaking() {
		arena("rules", 2, 19);
		Player anna = play("RulesAnna", 19, 1);
		Player bert = Server.join("RulesBert", false);
		assertTrue(Server.fire(new PlayerDropItemEvent(anna)).isCancelled());
		assertTrue(got(anna, "keine Items droppen"));
		assertTrue(Server.fire(new FoodLevelChangeEvent(anna)).isCancelled());
		assertTrue(Server.breakBlock(anna, block(3, 19)).isCancelled());
		// bert is in no arena, so his drop and break go through.
		assertFalse(Server.fire(new PlayerDropItemEvent(bert)).isCancelled());
		assertFalse(Server.breakBlock(bert, block(9, 19)).isCancelled());
	}

	@Test
	void breakingAJoinSignNeedsThePermission() {
		Player op = arena("remove", 2, 20);
		Player anna = Server.join("RemoveAnna", false);
		Server.sign(op, block(5, 20), "[MTP]", "remove", "", "");
		// The op's break of the join sign at x 0 removes it from Signs.yml; anna's break of the
		// other join sign is refused, so the block and its entry stay.
		Server.breakBlock(op, block(0, 20));
		Server.breakBlock(anna, block(5, 20));
		assertEquals(Material.SIGN_POST, block(5, 20).getType());
		assertTrue(got(op, "Das Schild wurde gelöscht!"));
		assertTrue(got(anna, "Dazu hast du keine Rechte!"));
		assertEquals(Arrays.asList("world 5.0 64.0 20.0"), yml("Signs.yml").getStringList("remove"));
	}

	@Test
	void quitRestoresAndTellsTheArena() {
		arena("quit", 2, 21);
		Player anna = play("QuitAnna", 21, 1);
		Player lobby = play("QuitLobby", 21, 0);
		Player bert = play("QuitBert", 21, 2);
		// Quitting from a team or from the lobby both lead to Server.spawn, and bert, still in the
		// arena, is told.
		Server.quit(anna);
		Server.quit(lobby);
		assertAt(Server.spawn(), anna);
		assertAt(Server.spawn(), lobby);
		assertEquals("1 BOW", anna.getInventory().getItem(0).toString());
		assertTrue(got(bert, "§7[§c-§7] §c§lQuitAnna"));
		// Three joined and two quit, so the join sign counts 1 of 4 and the sidebar shows Rot at
		// 0.
		assertEquals("§c§l1§e/§c§l4", lines(0, 21)[2]);
		assertTrue(bert.getScoreboard().getSidebar().contains("§cRot§e: §c§l0"));
	}

	@Test
	void teamChatReachesTeammates() {
		arena("chat", 2, 22);
		Player anna = play("ChatAnna", 22, 1);
		Player bert = play("ChatBert", 22, 1);
		Player carl = play("ChatCarl", 22, 2);
		// Cleared so only the chat line counts: bert on Rot gets it as <name> text, carl on Blau
		// gets nothing.
		bert.messages.clear();
		carl.messages.clear();
		Server.chat(anna, "hallo team");
		assertEquals(Arrays.asList("<ChatAnna> hallo team"), bert.messages);
		assertTrue(carl.messages.isEmpty());
	}

	@Test
	void joinSignsCountPlayersAndGoneSignsAreDropped() {
		// An entry in the world nether and the sign at x 5 broken to AIR both vanish from
		// Signs.yml once the count is updated, since neither is a sign in world.
		de.Jalnono.games.MinoTeamPVP.Sign.Sign.Signs.set("count", Arrays.asList("nether 5.0 64.0 23.0"));
		Player op = arena("count", 2, 23);
		Server.sign(op, block(5, 23), "[MTP]", "count", "", "");
		block(5, 23).setType(Material.AIR);
		Player anna = play("CountAnna", 23, 2);
		// The join sign counts the one Blau player, then 0 after she leaves.
		assertEquals("§c§l1§e/§c§l4", lines(0, 23)[2]);
		assertEquals(Arrays.asList("world 0.0 64.0 23.0"), yml("Signs.yml").getStringList("count"));
		cmd(anna, "leave");
		assertEquals("§c§l0§e/§c§l4", lines(0, 23)[2]);
	}
}
