// Stand-in for Bukkit's Material.
package org.bukkit;

public enum Material {
    BUNDLE, STRING, RABBIT_HIDE
}
