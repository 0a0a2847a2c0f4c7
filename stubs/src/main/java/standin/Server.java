// Stand-in for the Bukkit server: loads plug-ins and turns players' actions into the events a server fires.
package standin;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.block.Sign;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.SignChangeEvent;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerChatEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.event.player.PlayerRespawnEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {

    public static final List<JavaPlugin> plugins = new ArrayList<>();

    /** The server console: it holds every permission and keeps what it is sent. */
    public static final List<String> consoleMessages = new ArrayList<>();
    public static final CommandSender console = new CommandSender() {
        public void sendMessage(String message) {
            consoleMessages.add(message);
            System.out.println("console> " + message);
        }

        public boolean hasPermission(String permission) {
            return true;
        }
    };

    /** Reads plugin.yml through the loader, creates the main class it names and enables it. */
    public static JavaPlugin enable(ClassLoader loader) throws Exception {
        Map<String, Object> description = new Yaml().load(loader.getResourceAsStream("plugin.yml"));
        JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main"), true, loader).newInstance();
        plugins.add(plugin);
        try {
            plugin.onEnable();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        return plugin;
    }

    public static void stop() {
        for (JavaPlugin plugin : plugins) {
            try {
                plugin.onDisable();
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
        }
    }

    public static Location spawn() {
        return new Location(Bukkit.world, 0, 64, 0);
    }

    public static Player join(String name, boolean op) {
        Player player = new Player(name, op, spawn());
        Bukkit.players.put(name, player);
        System.out.println(name + " joined" + (op ? " as op" : ""));
        return player;
    }

    public static void quit(Player player) {
        fire(new PlayerQuitEvent(player));
        Bukkit.players.remove(player.getName());
        System.out.println(player.getName() + " left");
    }

    /**
     * Runs "/label args…" through the executor of the plug-in command of that label; an executor
     * that returns false has the usage sent, one that throws an error message.
     */
    public static void command(CommandSender sender, String line) {
        String[] words = line.substring(1).split(" ");
        for (JavaPlugin plugin : plugins) {
            PluginCommand command = plugin.getCommand(words[0]);
            if (command != null) {
                try {
                    if (!command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length))) {
                        sender.sendMessage("Usage: /" + words[0]);
                    }
                } catch (RuntimeException e) {
                    e.printStackTrace();
                    sender.sendMessage("An internal error occurred while running the command");
                }
                return;
            }
        }
        sender.sendMessage("Unknown command");
    }

    /** Hands the event to the plug-ins' handlers and says when they cancelled it. */
    public static <T extends Event> T fire(T event) {
        Bukkit.getPluginManager().callEvent(event);
        if (event.isCancelled()) {
            System.out.println("cancelled> " + event.getClass().getSimpleName());
        }
        return event;
    }

    /** Places a sign post, writes the lines and keeps those the SignChangeEvent leaves. */
    public static Sign sign(Player player, Block block, String... lines) {
        block.setType(Material.SIGN_POST);
        String[] written = {"", "", "", ""};
        System.arraycopy(lines, 0, written, 0, Math.min(lines.length, 4));
        fire(new SignChangeEvent(block, player, written));
        Sign sign = (Sign) block.getState();
        for (int i = 0; i < 4; i++) {
            sign.setLine(i, written[i]);
        }
        sign.update();
        return sign;
    }

    /** The block goes unless the BlockBreakEvent is cancelled. */
    public static BlockBreakEvent breakBlock(Player player, Block block) {
        BlockBreakEvent event = fire(new BlockBreakEvent(block, player));
        if (!event.isCancelled()) {
            block.setType(Material.AIR);
        }
        return event;
    }

    /** The victim's items become the drops; he then respawns where the PlayerRespawnEvent says. */
    public static PlayerDeathEvent kill(Player killer, Player victim) {
        List<ItemStack> drops = new ArrayList<>();
        for (ItemStack item : victim.getInventory().getContents()) {
            if (item != null) {
                drops.add(item);
            }
        }
        victim.getInventory().clear();
        victim.setKiller(killer);
        PlayerDeathEvent death = fire(new PlayerDeathEvent(victim, drops));
        victim.setKiller(null);
        if (!drops.isEmpty()) {
            System.out.println(victim.getName() + " drops " + drops);
        }
        victim.teleport(fire(new PlayerRespawnEvent(victim, spawn())).getRespawnLocation());
        return death;
    }

    /** Everyone sees the line unless the PlayerChatEvent is cancelled. */
    public static PlayerChatEvent chat(Player player, String text) {
        PlayerChatEvent event = fire(new PlayerChatEvent(player, text));
        if (!event.isCancelled()) {
            for (Player online : new ArrayList<>(Bukkit.players.values())) {
                online.sendMessage("<" + player.getName() + "> " + text);
            }
        }
        return event;
    }

    /** A click on a slot of the inventory the player has open, or of his own. */
    public static InventoryClickEvent inventoryClick(Player player, int slot) {
        Inventory inventory = player.getOpenInventory() != null ? player.getOpenInventory() : player.getInventory();
        return fire(new InventoryClickEvent(player, inventory, inventory.getItem(slot)));
    }
}
