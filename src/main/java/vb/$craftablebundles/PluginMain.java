/*
 * On enable, the plugin registers itself as an event listener, writes its default config, and adds
 * a 3x3 shaped recipe that yields a bundle, each grid slot taking the material named by config
 * keys CSlot1 to CSlot9. A "dev" command answers with two colored chat lines, and every command
 * returns true. The static instance field is set in onEnable, so getInstance and
 * createResourceFile depend on it having run. createList wraps arrays, collections, iterators or
 * single objects as a List.
 */
package vb.$craftablebundles;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Array;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.NamespacedKey;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.event.Listener;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.ShapedRecipe;
import org.bukkit.plugin.java.JavaPlugin;

public class PluginMain extends JavaPlugin implements Listener {

    /**
     * Null until onEnable assigns it.
     */
    private static PluginMain instance;

    public void onEnable() {
        instance = this;
        getServer().getPluginManager().registerEvents(this, this);
        // Writes the config.yml packaged in the jar only if none exists yet, so the CSlot keys
        // read below have a file.
        saveDefaultConfig();
        try {
            ShapedRecipe craft = new ShapedRecipe(new NamespacedKey(PluginMain.getInstance(),"bundle"), new ItemStack(Material.BUNDLE));
            // Letters fill the grid row by row, so "a" (CSlot1) is top-left and "i" (CSlot9)
            // bottom-right.
            craft.shape("abc", "def", "ghi");
            // A missing key becomes "null" through String.valueOf, and Material.valueOf is
            // case-sensitive ("DIAMOND" works, "diamond" throws), so any bad name jumps to the
            // catch and no recipe is added.
            craft.setIngredient("a".charAt(0), Material.valueOf(String.valueOf(PluginMain.getInstance().getConfig().get("CSlot1"))));
            craft.setIngredient("b".charAt(0), Material.valueOf(String.valueOf(PluginMain.getInstance().getConfig().get("CSlot2"))));
            craft.setIngredient("c".charAt(0), Material.valueOf(String.valueOf(PluginMain.getInstance().getConfig().get("CSlot3"))));
            craft.setIngredient("d".charAt(0), Material.valueOf(String.valueOf(PluginMain.getInstance().getConfig().get("CSlot4"))));
            craft.setIngredient("e".charAt(0), Material.valueOf(String.valueOf(PluginMain.getInstance().getConfig().get("CSlot5"))));
            craft.setIngredient("f".charAt(0), Material.valueOf(String.valueOf(PluginMain.getInstance().getConfig().get("CSlot6"))));
            craft.setIngredient("g".charAt(0), Material.valueOf(String.valueOf(PluginMain.getInstance().getConfig().get("CSlot7"))));
            craft.setIngredient("h".charAt(0), Material.valueOf(String.valueOf(PluginMain.getInstance().getConfig().get("CSlot8"))));
            craft.setIngredient("i".charAt(0), Material.valueOf(String.valueOf(PluginMain.getInstance().getConfig().get("CSlot9"))));
            Bukkit.addRecipe(craft);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void onDisable() {
    }

    @Override
    public boolean onCommand(CommandSender commandSender, Command command, String label, String[] commandArgs) {
        if (command.getName().equalsIgnoreCase("dev")) {
            try {
                // '&' codes become color codes: &a green, &7 gray, &l bold.
                commandSender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&aCraftableBundles Developer is &7&lExampleDev"));
                commandSender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&aDiscord: &7&lSampleUser#0000"));
            } catch (Exception e) {
                e.printStackTrace();
            }
            return true;
        }
        // Unhandled commands also return true, so the server never shows their usage text.
        return true;
    }
    public static void procedure(String procedure, List procedureArgs) throws Exception {
    }
    public static Object function(String function, List functionArgs) throws Exception {
        return null;
    }

    public static List createList(Object obj) {
        // The same list is returned, not a copy.
        if (obj instanceof List)
            return (List) obj;
        List list = new ArrayList();
        // A null obj throws NullPointerException here; reflection also handles primitive arrays,
        // boxing elements, so int[]{1,2} gives [1, 2].
        if (obj.getClass().isArray()) {
            int length = Array.getLength(obj);
            for (int i = 0; i < length; i++)
                list.add(Array.get(obj, i));
            return list;
        }
        if (obj instanceof Collection)
            list.addAll((Collection) obj);
        else if (obj instanceof Iterator)
            ((Iterator) obj).forEachRemaining(list::add);
        else {
            // Anything else, such as a String or a Map, becomes a one-element list.
            list.add(obj);
        }
        return list;
    }

    public static void createResourceFile(String path) {
        Path file = instance.getDataFolder().toPath().resolve(path);
        // Existing files are left untouched; Files.copy would throw if the target existed.
        if (Files.notExists(file))
            try (InputStream inputStream = PluginMain.class.getResourceAsStream("/" + path)) {
                // Files.copy does not create parent folders, so they are made first.
                Files.createDirectories(file.getParent());
                Files.copy(inputStream, file);
            } catch (IOException e) {
                e.printStackTrace();
            }
    }

    public static PluginMain getInstance() {
        return instance;
    }
}
