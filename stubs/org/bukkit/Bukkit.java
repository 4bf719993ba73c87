// Stand-in for the Minecraft server and its Bukkit API.
package org.bukkit;

import com.ellaren.respawncommands.RespawnCommands;
import java.util.*;
import org.bukkit.event.*;
import org.bukkit.event.player.PlayerRespawnEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Bukkit {

    static Bukkit server = new Bukkit();
    Listener listener;
    List<Runnable> tasks = new ArrayList<>();

    public static Bukkit getServer() { return server; }
    public Bukkit getPluginManager() { return this; }
    public Bukkit getScheduler() { return this; }
    public void registerEvents(Listener listener, JavaPlugin plugin) { this.listener = listener; }
    /**
     * Delay ignored: main runs queued tasks after every event, unlike Bukkit, which waits the
     * given ticks.
     */
    public void scheduleSyncDelayedTask(JavaPlugin plugin, Runnable task, long delay) { tasks.add(task); }
    public static String getConsoleSender() { return "CONSOLE"; }
    /**
     * Only prints, unlike Bukkit, which runs the command.
     */
    public static void dispatchCommand(String sender, String command) { System.out.println("/" + command); }

    public static void main(String[] args) throws Exception {
        new RespawnCommands().onEnable();
        for (String arg : args) {
            String part[] = arg.split(",");
            var e = new PlayerRespawnEvent(new PlayerRespawnEvent.Player(part[0], part[1].equals("op"), List.of(part).subList(2, part.length)));
            for (var m : server.listener.getClass().getMethods()) {
                if (m.isAnnotationPresent(EventHandler.class)) m.invoke(server.listener, e);
            }
        }
        server.tasks.forEach(Runnable::run);
    }
}
