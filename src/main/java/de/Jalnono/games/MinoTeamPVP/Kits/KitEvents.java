package de.Jalnono.games.MinoTeamPVP.Kits;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.ItemStack;

public class KitEvents implements Listener {

	/**
	 * Items in the kit menu cannot be taken. A click on a kit clears the inventory, gives that kit
	 * and closes the menu.
	 */
	@EventHandler
	public void onKitClick(InventoryClickEvent e) {
		if(e.getInventory().getTitle().equals(Kits.kitmenu)) {
			e.setCancelled(true);
			ItemStack item = e.getCurrentItem();
			if(item != null && Kits.knecht.equals(item.getItemMeta().getDisplayName())) {
				Player p = (Player) e.getWhoClicked();
				p.getInventory().clear();
				Kits.getkitknecht(p);
				p.closeInventory();
			}
		}
	}
}
