// Stand-in for Minecraft's StatusEffectInstance.
package net.minecraft;

public class class_1293 {
    final class_6880 effect;

    public class_1293(class_6880 effect, int duration, int amplifier, boolean ambient, boolean showParticles) {
        this.effect = effect;
    }
}
