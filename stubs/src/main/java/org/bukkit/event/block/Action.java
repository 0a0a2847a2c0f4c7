// Stand-in for the Bukkit server API: what a player does to a block.
package org.bukkit.event.block;

public enum Action {
    RIGHT_CLICK_BLOCK
}
