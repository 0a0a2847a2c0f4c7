// Stand-in for the Bukkit server API: effects a world can play.
package org.bukkit;

public enum Effect {
    STEP_SOUND
}
