// Stand-in for the Bukkit server API: something in the world that can be hit.
package org.bukkit.entity;

public interface Entity {

    String getName();
}
