/*
 * Opens a nine-slot menu whose title is kitmenu and whose slot 0 holds an iron sword named knecht,
 * and adds the Knecht items to a player's inventory with a message. KitEvents finds the menu and
 * the entry by comparing against these same two static strings, so changing either changes what it
 * matches.
 */
package de.Jalnono.games.MinoTeamPVP.Kits;

import de.Jalnono.games.MinoTeamPVP.Config.Config;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

/**
 * The kit menu and the kits. The menu holds one entry per kit; Knecht is the only kit.
 */
public class Kits {

	public static String kitmenu = "§5§lKits";
	public static String knecht = "§eKnecht";

	public static void onopenkitinv(Player p) {
		Inventory inv = Bukkit.createInventory(null, 9, kitmenu);
		ItemStack item = new ItemStack(Material.IRON_SWORD);
		ItemMeta meta = item.getItemMeta();
		meta.setDisplayName(knecht);
		item.setItemMeta(meta);
		inv.setItem(0, item);
		p.openInventory(inv);
	}

	public static void getkitknecht(Player p) {
		p.getInventory().addItem(new ItemStack(Material.IRON_SWORD), new ItemStack(Material.BOW), new ItemStack(Material.ARROW, 32));
		p.updateInventory();
		p.sendMessage(Config.prefix() + " " + Config.Kiterhalten("Knecht"));
	}
}
