// Stand-in for Minecraft's EntityAttributeInstance.
package net.minecraft;

public class class_1324 {
    /**
     * Starts at 20 whatever attribute is asked for; no modifiers are kept.
     */
    private double baseValue = 20.0;

    public double method_6201() { return baseValue; }

    public void method_6192(double baseValue) { this.baseValue = baseValue; }
}
