// Stand-in for Minecraft's StatusEffects.
package net.minecraft;

public class class_1294 {
    public static final class_6880 field_5909 = new class_6880("slowness"), field_5901 = new class_6880("mining_fatigue"),
            field_5911 = new class_6880("weakness"), field_5903 = new class_6880("hunger");
}
