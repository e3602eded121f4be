// Stand-in for Bukkit's ShapedRecipe.
package org.bukkit.inventory;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.bukkit.Material;
import org.bukkit.NamespacedKey;

public record ShapedRecipe(NamespacedKey key, ItemStack result, List<String> rows, Map<Character, Material> ingredients) {

    public ShapedRecipe(NamespacedKey key, ItemStack result) {
        this(key, result, new ArrayList<>(), new TreeMap<>());
    }

    public void shape(String... rows) {
        // Appends rows instead of replacing them, with no size checks, unlike Bukkit's shape.
        this.rows.addAll(List.of(rows));
    }

    public void setIngredient(char symbol, Material material) {
        ingredients.put(symbol, material);
    }
}
