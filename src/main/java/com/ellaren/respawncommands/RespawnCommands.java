/*
 * Runs console commands from the config whenever a player respawns, replacing %player% with that
 * player's name. Enabling writes the default config and registers the plugin as its own listener.
 * Each respawn schedules a task five ticks later that reads "Commands On Respawn" and dispatches
 * each entry, some only for certain permission and op combinations.
 */
package com.ellaren.respawncommands;

import org.bukkit.Bukkit;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerRespawnEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class RespawnCommands extends JavaPlugin implements Listener {

    /**
     * Set in onEnable before the listener is registered, so every scheduled task has a plugin
     * owner.
     */
    RespawnCommands instance;

    @Override
    public void onEnable() {
        instance = this;
        saveDefaultConfig();
        getServer().getPluginManager().registerEvents(this, this);
    }

    @EventHandler
    public void onRespawn(final PlayerRespawnEvent e) {
        // The event is final so the anonymous Runnable can capture it; the task runs 5 ticks
        // later.
        Bukkit.getServer().getScheduler().scheduleSyncDelayedTask(instance, new Runnable() {
            @Override
            public void run() {
                // Entries are either a plain command or "permission,true|false,command";
                // "true" runs it for non-op holders of the permission, "false" for op holders.
                for (String s : instance.getConfig().getStringList("Commands On Respawn")) {
                    // For example, "vip.kit,TRUE,give %player% apple" matches, but "say a,b" falls
                    // through to the plain branch.
                    if (s.matches("[^,]*,(?i:true|false),.*")) {
                        // The limit of 3 keeps later commas in the command, so "p,true,say a,b"
                        // gives part[2] "say a,b".
                        String part[] = s.split(",", 3);
                        System.out.println(part[0]);
                        if (part[1].equalsIgnoreCase("true")) {
                            if (e.getPlayer().hasPermission(part[0]) && (!(e.getPlayer().isOp()))) {
                                Bukkit.dispatchCommand(Bukkit.getConsoleSender(), part[2].replace("%player%", e.getPlayer().getName()));
                            }
                        } else if (part[1].equalsIgnoreCase("false")) {
                            if (e.getPlayer().hasPermission(part[0])) {
                                if (e.getPlayer().isOp()) {
                                    Bukkit.dispatchCommand(Bukkit.getConsoleSender(), part[2].replace("%player%", e.getPlayer().getName()));
                                }
                            }
                        }
                    } else {
                        // Other lines run for every player, op or not, as the console.
                        Bukkit.dispatchCommand(Bukkit.getConsoleSender(), s.replace("%player%", e.getPlayer().getName()));
                    }
                }
            }
        }, 5l);

    }

}
