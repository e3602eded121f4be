// Stand-in for a Minecraft server: it enables the plugin that plugin.yml names.
package org.bukkit;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.event.Listener;
import org.bukkit.inventory.ShapedRecipe;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {

    public final List<ShapedRecipe> recipes = new ArrayList<>();
    public final Map<String, Object> description = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
    final JavaPlugin plugin;

    public Server() throws Exception {
        Bukkit.server = this;
        plugin = (JavaPlugin) Class.forName((String) description.get("main")).getConstructor().newInstance();
        plugin.onEnable();
    }

    public Server getPluginManager() {
        return this;
    }

    /**
     * The empty body drops listeners, so no events ever reach them.
     */
    public void registerEvents(Listener listener, JavaPlugin plugin) {
    }

    public boolean dispatchCommand(CommandSender sender, String name) {
        // Unlike Bukkit, the whole string is taken as the command name, arguments are always
        // empty, and only names listed under commands in plugin.yml reach the plugin.
        return ((Map<?, ?>) description.get("commands")).containsKey(name) && plugin.onCommand(sender, new Command(name), name, new String[0]);
    }

    public static void main(String[] args) throws Exception {
        Server server = new Server();
        server.recipes.forEach(System.out::println);
        for (String name : args)
            if (!server.dispatchCommand(System.out::println, name))
                System.out.println("Unknown command: " + name);
    }
}
