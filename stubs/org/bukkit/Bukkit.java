// Stand-in for Bukkit's Bukkit.
package org.bukkit;

import org.bukkit.inventory.ShapedRecipe;

public class Bukkit {

    /**
     * Each new Server overwrites this, whereas Bukkit refuses to replace a server once set.
     */
    static Server server;

    public static Server getServer() {
        return server;
    }

    public static void addRecipe(ShapedRecipe recipe) {
        server.recipes.add(recipe);
    }
}
