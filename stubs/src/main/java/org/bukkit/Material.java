// Stand-in for the Bukkit server API: block and item types; the sign ids are those the plug-in compares.
package org.bukkit;

public enum Material {
    AIR, REDSTONE_BLOCK, IRON_SWORD, BOW, ARROW, SIGN_POST(63), WALL_SIGN(68), SIGN(323);

    private final int id;

    Material() {
        this(-1);
    }

    Material(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }
}
