// Stand-in for the Bukkit server API: the server's state (one world, the online players) and its services.
package org.bukkit;

import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.plugin.PluginManager;
import org.bukkit.scoreboard.ScoreboardManager;

public class Bukkit {

    public static final World world = new World("world");
    public static final Map<String, Player> players = new LinkedHashMap<>();
    private static final PluginManager pluginManager = new PluginManager();
    private static final ScoreboardManager scoreboardManager = new ScoreboardManager();

    public static World getWorld(String name) {
        return world.getName().equals(name) ? world : null;
    }

    public static Player getPlayer(String name) {
        return players.get(name);
    }

    /** The online player of that name, or one that is not online; both have the same UUID. */
    public static OfflinePlayer getOfflinePlayer(String name) {
        Player online = players.get(name);
        return online != null ? online : new Player(name, false, null);
    }

    public static PluginManager getPluginManager() {
        return pluginManager;
    }

    public static ScoreboardManager getScoreboardManager() {
        return scoreboardManager;
    }

    public static void broadcastMessage(String message) {
        System.out.println("broadcast> " + message);
    }

    public static Inventory createInventory(InventoryHolder owner, int size, String title) {
        return new Inventory(size, title);
    }
}
