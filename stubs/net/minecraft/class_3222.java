// Stand-in for Minecraft's ServerPlayerEntity.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public class class_3222 {
    private final UUID uuid = UUID.randomUUID();
    private final String name;
    private final class_1937 world;
    private final class_1661 inventory = new class_1661();
    private final class_1324 maxHealth = new class_1324();
    private final Map<class_6880, class_1293> effects = new LinkedHashMap<>();
    private float health;

    public class_3222(String name, float health, class_1937 world) {
        this.name = name;
        this.health = health;
        this.world = world;
    }

    public UUID method_5667() { return uuid; }

    public class_1937 method_37908() { return world; }

    public class_2561 method_5477() { return () -> name; }

    public class_1661 method_31548() { return inventory; }

    /**
     * Ignores the attribute, so every attribute query gets the same max-health instance.
     */
    public class_1324 method_5996(class_6880 attribute) { return maxHealth; }

    public float method_6032() { return health; }

    /**
     * Stores health unclamped, whereas Minecraft clamps it between zero and max health.
     */
    public void method_6033(float health) { this.health = health; }

    public boolean method_6092(class_1293 effect) { return effects.put(effect.effect(), effect) == null; }

    public boolean method_6016(class_6880 effect) { return effects.remove(effect) != null; }

    public static void wear(class_3222 player, String... pieces) {
        class_1792[] items = {class_1802.field_22027, class_1802.field_22028, class_1802.field_22029, class_1802.field_22030};
        for (int i = 0; i < 4; i++) {
            player.inventory.armor[3 - i] = new class_1799(pieces[i].equals("-") ? null : items[i], pieces[i].equals("trimmed") ? new class_8053() : null);
        }
    }

    @Override
    public String toString() { return name + " " + health + "/" + maxHealth.method_6201() + " " + effects.keySet(); }
}
