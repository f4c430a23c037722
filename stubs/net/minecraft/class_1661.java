// Stand-in for Minecraft's PlayerInventory.
package net.minecraft;

import java.util.Arrays;

public class class_1661 {
    final class_1799[] armor = new class_1799[4];

    { Arrays.fill(armor, new class_1799(null, null)); }

    public class_1799 method_7372(int slot) { return armor[slot]; }
}
