/*
 * Keeps per-arena lists of sign locations in Signs.yml under the arena name, in two formats: a
 * string list of "world x y z" entries, and one Base64 string of serialized Locations used by the
 * methods ending in 1. Every change is saved at once through saveSignFile, and the file is read
 * once when the class loads. Both formats use the same key, so writing one replaces the other.
 */
package de.Jalnono.games.MinoTeamPVP.Sign;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Iterator;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.util.io.BukkitObjectInputStream;
import org.bukkit.util.io.BukkitObjectOutputStream;

public class Sign {
    
    public static void addsign(String arena, Location loc){
        try{
            List<String> signlist = Signs.getStringList(arena);
            // Coordinates use Double's text form, so a sign in world "world" at 10, 64, -5 is
            // stored as "world 10.0 64.0 -5.0".
            signlist.add(loc.getWorld().getName() + " " + loc.getX() + " " + loc.getY() + " " + loc.getZ());
            Signs.set(arena, signlist);
            saveSignFile();
        }catch(Exception k){
            List<String> signlist = new ArrayList<>();
            signlist.add(loc.getWorld().getName() + " " + loc.getX() + " " + loc.getY() + " " + loc.getZ());
            Signs.set(arena, signlist);
            saveSignFile();
        }
    }
    
    /**
     * Removal matches the coordinates as they were formatted when added and the world the entry
     * names, so a location without a world removes the entry whose world is not loaded. An absent
     * entry leaves the list unchanged.
     */
    public static void removesign(String arena, Location loc){
        List<String> signlist = Signs.getStringList(arena);
        // Built with the same Double formatting as addsign so the suffix lines up; for 10, 64, -5
        // it is " 10.0 64.0 -5.0".
        String coords = " " + loc.getX() + " " + loc.getY() + " " + loc.getZ();
        // removeIf drops every matching entry, so a location added twice is removed in one call.
        signlist.removeIf(entry -> entry.endsWith(coords) && Bukkit.getWorld(entry.split(" ")[0]) == loc.getWorld());
        Signs.set(arena, signlist);
        saveSignFile();
    }
    
    public static List<Location> getSignlist(String arena){
        List<String> signlist = Signs.getStringList(arena);
        List<Location> signloc = new ArrayList<>();
        Iterator<String> s = signlist.iterator();
        while (s.hasNext()){
            String coords = s.next();
            signloc.add(getloc(coords));
        }
        return signloc;
    }
    
    public static Location getloc(String coords){
        // World x y z
        World world = Bukkit.getWorld(coords.split(" ")[0]);
        double x = Double.parseDouble(coords.split(" ")[1]);
        double y = Double.parseDouble(coords.split(" ")[2]);
        double z = Double.parseDouble(coords.split(" ")[3]);
        return new Location(world, x, y, z);
    }
    
    /**
     * Writes the object, Locations included, as Base64 text. Returns null if writing fails, after
     * printing the exception and broadcasting it to all players.
     */
    public static String serialize(Object myObject) {
        String serializedObject = null;
        try {
            ByteArrayOutputStream bo = new ByteArrayOutputStream();
            ObjectOutputStream so = new BukkitObjectOutputStream(bo);
            so.writeObject(myObject);
            so.flush();
            serializedObject = Base64.getEncoder().encodeToString(bo.toByteArray());
            return serializedObject;
        } catch (Exception e) {
            System.out.println(e);
            Bukkit.broadcastMessage(e.toString());
            return serializedObject;
        }
    }

    /**
     * Returns null after printing the exception on any failure, including a null or non-Base64
     * string or a stored object that is not a List.
     */
    public static Object deserialize(String serializedObject) {
        List<Location> signlist = null;

        try {
            byte b[] = Base64.getDecoder().decode(serializedObject);
            ByteArrayInputStream bi = new ByteArrayInputStream(b);
            ObjectInputStream si = new BukkitObjectInputStream(bi);
            signlist = (List) si.readObject();
        } catch (Exception e) {
            System.out.println(e);
        }
        return signlist;
    }
    
    public static void addregionsign1(String arena, Location loc){
        try{
            // For an arena with no stored string, deserialize returns null and add throws, so the
            // catch starts a new list; that path also broadcasts the exception, the location and
            // the stored text.
            List<Location> signlist = (List<Location>) deserialize(Signs.getString(arena));
            signlist.add(loc);
            String toconfig = serialize(signlist);
            Signs.set(arena, toconfig);
            saveSignFile();
        }catch(Exception k){
            List<Location> signlist = new ArrayList<>();
            signlist.add(loc);
            String toconfig = serialize(signlist);
            Signs.set(arena, toconfig);
            saveSignFile();
            Bukkit.broadcastMessage(k.toString() + " " + loc.toString() + " §6" + toconfig);
        }
    }
    
    public static void removesign1(String arena, Location loc){
        List<Location> signlist = (List<Location>) deserialize(Signs.getString(arena));
        // Location equality covers world and coordinates, and only the first equal entry goes;
        // with nothing stored the list is null and this throws to the caller.
        signlist.remove(loc);
        String toconfig = serialize(signlist);
        Signs.set(arena, toconfig);
        saveSignFile();
    }
    
    public static List<Location> getSignlist1(String arena){
        // Can return null, as deserialize does on failure.
        return (List<Location>) deserialize(Signs.getString(arena));
    }
    
    /**
     * Static fields initialize in textual order, so this must come before Signs, which loads from
     * it.
     */
    public static File signfile = new File("plugins/JalnonoTeamPvP", "Signs.yml");
    public static FileConfiguration Signs = YamlConfiguration.loadConfiguration(signfile);

    public static void saveSignFile() {
        try {
              Signs.save(signfile);
        } catch (IOException e) {
              e.printStackTrace();
        }
    }
}
