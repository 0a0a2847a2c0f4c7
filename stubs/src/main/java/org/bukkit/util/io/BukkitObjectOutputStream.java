// Stand-in for the Bukkit server API: an object stream that also writes Locations, which are not Serializable.
package org.bukkit.util.io;

import java.io.IOException;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.io.Serializable;

import org.bukkit.Bukkit;
import org.bukkit.Location;

public class BukkitObjectOutputStream extends ObjectOutputStream {

    public BukkitObjectOutputStream(OutputStream out) throws IOException {
        super(out);
        enableReplaceObject(true);
    }

    @Override
    protected Object replaceObject(Object object) {
        return object instanceof Location ? new StoredLocation((Location) object) : object;
    }

    /** A Location as its world's name and numbers; BukkitObjectInputStream turns it back. */
    static class StoredLocation implements Serializable {

        private final String world;
        private final double x, y, z;
        private final float yaw, pitch;

        StoredLocation(Location location) {
            world = location.getWorld().getName();
            x = location.getX();
            y = location.getY();
            z = location.getZ();
            yaw = location.getYaw();
            pitch = location.getPitch();
        }

        Location toLocation() {
            return new Location(Bukkit.getWorld(world), x, y, z, yaw, pitch);
        }
    }
}
