// Stand-in for the Bukkit API.
package org.bukkit.plugin.java;

import java.io.File;
import java.nio.file.Files;
import java.util.*;
import org.bukkit.Bukkit;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {

    File config = new File("plugins/" + getClass().getSimpleName() + "/config.yml");

    public abstract void onEnable();

    public Bukkit getServer() { return Bukkit.getServer(); }

    public void saveDefaultConfig() {
        config.getParentFile().mkdirs();
        try {
            if (!config.exists()) Files.copy(getClass().getResourceAsStream("/config.yml"), config.toPath());
        } catch (Exception e) { throw new RuntimeException(e); }
    }

    public Config getConfig() {
        try {
            // Rereads the file on each call; Bukkit caches it.
            return new Config(new Yaml().load(Files.readString(config.toPath())));
        } catch (Exception e) { throw new RuntimeException(e); }
    }

    public record Config(Map<String, List<String>> values) {
        /**
         * A missing path gives null here; Bukkit returns an empty list.
         */
        public List<String> getStringList(String path) { return values.get(path); }
    }
}
