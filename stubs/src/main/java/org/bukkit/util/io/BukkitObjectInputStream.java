// Stand-in for the Bukkit server API: an object stream that also reads the Locations BukkitObjectOutputStream writes.
package org.bukkit.util.io;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;

public class BukkitObjectInputStream extends ObjectInputStream {

    public BukkitObjectInputStream(InputStream in) throws IOException {
        super(in);
        enableResolveObject(true);
    }

    @Override
    protected Object resolveObject(Object object) {
        return object instanceof BukkitObjectOutputStream.StoredLocation ? ((BukkitObjectOutputStream.StoredLocation) object).toLocation() : object;
    }
}
