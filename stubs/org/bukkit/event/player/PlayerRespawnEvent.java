// Stand-in for the Bukkit API.
package org.bukkit.event.player;

import java.util.List;

public record PlayerRespawnEvent(Player getPlayer) {

    public record Player(String getName, boolean isOp, List<String> permissions) {
        /**
         * Ignores isOp here; Bukkit grants ops permissions by default.
         */
        public boolean hasPermission(String name) { return permissions.contains(name); }
    }
}
