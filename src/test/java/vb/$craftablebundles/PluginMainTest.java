/*
 * Tests the plugin through the stubbed server. Before each test, the plugin's config file is
 * deleted and a new Server is built, whose constructor loads the class that plugin.yml names and
 * runs its onEnable, so enabling never sees a config left by an earlier test. The tests then check
 * the recipes the plugin registered, the messages a command sends, and static helpers of
 * PluginMain.
 */
package vb.$craftablebundles;

import static org.junit.Assert.assertEquals;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.bukkit.Server;
import org.junit.Before;
import org.junit.Test;

public class PluginMainTest {

    private final Path config = Path.of("plugins/CraftableBundles/config.yml");
    private Server server;

    @Before
    public void start() throws Exception {
        Files.deleteIfExists(config);
        server = new Server();
    }

    @Test
    public void addsBundleRecipeFromDefaultConfig() {
        // The expected text relies on the stub's TreeMap, which prints ingredients in symbol order
        // a to i.
        assertEquals("[ShapedRecipe[key=NamespacedKey[namespace=craftablebundles, key=bundle], result=ItemStack[type=BUNDLE], rows=[abc, def, ghi], ingredients={a=STRING, b=RABBIT_HIDE, c=STRING, d=RABBIT_HIDE, e=RABBIT_HIDE, f=RABBIT_HIDE, g=RABBIT_HIDE, h=RABBIT_HIDE, i=RABBIT_HIDE}]]", server.recipes.toString());
    }

    @Test
    public void devSendsCredits() {
        List<String> messages = new java.util.ArrayList<>();
        server.dispatchCommand(messages::add, "dev");
        assertEquals(List.of("§aCraftableBundles Developer is §7§lExampleDev", "§aDiscord: §7§lSampleUser#0000"), messages);
    }

    @Test
    public void createListFromArrayIteratorAndObject() {
        assertEquals(List.of(1, 2), PluginMain.createList(new int[] {1, 2}));
        assertEquals(List.of("a", "b"), PluginMain.createList(List.of("a", "b").iterator()));
        assertEquals(List.of("a"), PluginMain.createList("a"));
    }

    @Test
    public void createResourceFileRestoresBundledConfig() throws Exception {
        // Files.delete throws if the file is absent, unlike deleteIfExists, so this test also
        // fails if enabling the plugin did not write the config.
        Files.delete(config);
        PluginMain.createResourceFile("config.yml");
        assertEquals(Files.readString(Path.of("src/main/resources/config.yml")), Files.readString(config));
    }
}
