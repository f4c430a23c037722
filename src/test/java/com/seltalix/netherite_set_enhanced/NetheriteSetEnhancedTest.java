/*
 * Drives the mod through the stub server: the mod's entry point is loaded once for the class,
 * players join with a given health, class_3222.wear dresses them and ticks are advanced, then each
 * player's toString is compared. That text is name, health, max-health base value and active
 * effect names in the order they were added. JUnit makes a new instance, and so a new server, for
 * each test method. The tick listener the mod registers on the static END_SERVER_TICK stays for
 * all tests and acts on whichever server is ticking.
 */
package com.seltalix.netherite_set_enhanced;

import static org.junit.Assert.assertEquals;

import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_3222;
import net.minecraft.server.MinecraftServer;
import org.junit.BeforeClass;
import org.junit.Test;

public class NetheriteSetEnhancedTest {
    private static final String TRIMMED = "trimmed";
    private final MinecraftServer server = new MinecraftServer();

    @BeforeClass
    public static void loadMod() throws Exception {
        MinecraftServer.loadMod();
    }

    /**
     * Runs the ticks first and then prints only this player, so a count of zero reads the current
     * state without advancing world time.
     */
    private String after(int ticks, class_3222 player) {
        server.tick(ticks);
        return player.toString();
    }

    @Test
    public void trimmedSetThenFiveMinutes() {
        class_3222 alex = server.join("Alex", 10);
        class_3222 steve = server.join("Steve", 10);
        class_3222.wear(alex, TRIMMED, TRIMMED, TRIMMED, TRIMMED);
        class_3222.wear(steve, TRIMMED, TRIMMED, TRIMMED, "plain");
        steve.method_6092(new class_1293(class_1294.field_5903, 600, 0, false, true));
        // At tick 6000 the fully trimmed set is expected to have doubled max health and health but
        // added only slowness.
        assertEquals("Alex 20.0/40.0 [slowness]", after(6000, alex));
        // Steve has one untrimmed piece, so he keeps his base values and only the hunger given to
        // him.
        assertEquals("Steve 10.0/20.0 [hunger]", after(0, steve));
        // The remaining effects are expected one tick later, at 6001.
        assertEquals("Alex 20.0/40.0 [slowness, mining_fatigue, weakness, hunger]", after(1, alex));
    }

    @Test
    public void takingAPieceOff() {
        class_3222 alex = server.join("Alex", 0.4f);
        class_3222.wear(alex, TRIMMED, TRIMMED, TRIMMED, TRIMMED);
        assertEquals("Alex 1.0/40.0 [slowness, mining_fatigue, weakness, hunger]", after(6001, alex));
        class_3222.wear(alex, TRIMMED, "-", TRIMMED, TRIMMED);
        // Removing one piece is expected to reset max health to 20 and clear every effect on the
        // next tick, while health stays at 1.0.
        assertEquals("Alex 1.0/20.0 []", after(1, alex));
        class_3222.wear(alex, TRIMMED, TRIMMED, TRIMMED, TRIMMED);
        assertEquals("Alex 2.0/40.0 [slowness]", after(6000, alex));
        class_3222.wear(alex, TRIMMED, TRIMMED, "-", TRIMMED);
        assertEquals("Alex 1.0/20.0 []", after(1, alex));
    }
}
