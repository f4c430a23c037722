// Stand-in for Minecraft's ItemStack.
package net.minecraft;

public record class_1799(class_1792 item, class_8053 trim) {
    public boolean method_7960() { return item == null; }

    public class_1792 method_7909() { return item; }

    /**
     * Returns the trim whatever component is asked for; Minecraft looks the component up.
     */
    public <T> T method_57824(class_9331 component) { return (T) trim; }
}
