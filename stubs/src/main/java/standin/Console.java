// Stand-in for the Bukkit server: run in a server folder, it enables every jar in plugins/ and plays
// one action a line from standard input (see the README); "stop" or the end of input disables them.
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.block.Block;
import org.bukkit.block.BlockState;
import org.bukkit.block.Sign;
import org.bukkit.entity.Arrow;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.FoodLevelChangeEvent;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.event.player.PlayerInteractEvent;

public class Console {

    public static void main(String[] args) throws Exception {
        System.setOut(new PrintStream(new FileOutputStream(FileDescriptor.out), true, "UTF-8"));
        File[] jars = new File("plugins").listFiles((dir, name) -> name.endsWith(".jar"));
        for (File jar : jars == null ? new File[0] : jars) {
            Server.enable(new URLClassLoader(new URL[] {jar.toURI().toURL()}, Console.class.getClassLoader()));
        }
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null && !line.trim().equals("stop"); ) {
            try {
                run(line.trim());
            } catch (RuntimeException e) {
                System.out.println("? " + e);
            }
        }
        Server.stop();
    }

    private static void run(String line) {
        String[] w = line.split(" ");
        if (w[0].startsWith("/")) {
            Server.command(Server.console, line);
            return;
        }
        if (w.length < 2) {
            System.out.println(line.isEmpty() ? "" : "? " + line);
            return;
        }
        Player p = Bukkit.getPlayer(w[1]);
        if (w[1].startsWith("/")) {
            Server.command(Bukkit.getPlayer(w[0]), line.substring(w[0].length() + 1));
            return;
        }
        switch (w[0]) {
            case "join": Server.join(w[1], w.length > 2 && w[2].equals("op")); break;
            case "quit": Server.quit(p); break;
            // The player is moved without any teleport event, which a Bukkit server's teleport
            // would fire.
            case "tp": p.teleport(new Location(Bukkit.world, d(w[2]), d(w[3]), d(w[4]),
                    w.length > 6 ? (float) d(w[5]) : 0, w.length > 6 ? (float) d(w[6]) : 0)); break;
            case "sign": Server.sign(p, block(w, 2), line.split(" ", 6)[5].split("\\|", -1)); look(block(w, 2)); break;
            case "look": look(block(w, 1)); break;
            // Click, hit, shoot, drop and hunger only fire their events; unlike a real server, no
            // damage is dealt, no item falls and no hunger follows when no handler cancels them.
            case "click": Server.fire(new PlayerInteractEvent(p, Action.RIGHT_CLICK_BLOCK, block(w, 2))); break;
            case "break": Server.breakBlock(p, block(w, 2)); look(block(w, 2)); break;
            case "hit": Server.fire(new EntityDamageByEntityEvent(p, Bukkit.getPlayer(w[2]))); break;
            case "shoot": Server.fire(new EntityDamageByEntityEvent(new Arrow(p), Bukkit.getPlayer(w[2]))); break;
            case "kill": Server.kill(p, Bukkit.getPlayer(w[2])); break;
            case "drop": Server.fire(new PlayerDropItemEvent(p)); break;
            case "hunger": Server.fire(new FoodLevelChangeEvent(p)); break;
            case "chat": Server.chat(p, line.split(" ", 3)[2]); break;
            case "invclick": Server.inventoryClick(p, Integer.parseInt(w[2])); break;
            case "show":
                System.out.println(w[1] + " at " + p.getLocation());
                System.out.println(w[1] + " holds " + p.getInventory());
                System.out.println(w[1] + " has open " + p.getOpenInventory());
                System.out.println(w[1] + " sidebar " + p.getScoreboard().getSidebar());
                break;
            default: System.out.println("? " + line);
        }
    }

    private static double d(String number) {
        return Double.parseDouble(number);
    }

    private static Block block(String[] w, int from) {
        return Bukkit.world.getBlockAt(Integer.parseInt(w[from]), Integer.parseInt(w[from + 1]), Integer.parseInt(w[from + 2]));
    }

    private static void look(Block block) {
        System.out.print("block " + block.getLocation() + ": " + block.getType());
        BlockState state = block.getState();
        if (state instanceof Sign) {
            System.out.print(" [" + String.join(" | ", ((Sign) state).getLines()) + "]");
        }
        System.out.println();
    }
}
