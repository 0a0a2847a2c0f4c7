// Stand-in for the Bukkit server API: a world that keeps its blocks and prints the effects played in it.
package org.bukkit;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.block.Block;

public class World {

    private final String name;
    private final Map<String, Block> blocks = new HashMap<>();
    public final List<String> effects = new ArrayList<>();

    public World(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public Block getBlockAt(int x, int y, int z) {
        return blocks.computeIfAbsent(x + " " + y + " " + z, k -> new Block(this, x, y, z));
    }

    public void playEffect(Location location, Effect effect, Object data) {
        String played = effect + " " + data + " at " + location;
        effects.add(played);
        System.out.println("effect> " + played);
    }
}
