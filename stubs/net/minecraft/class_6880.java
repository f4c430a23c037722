// Stand-in for Minecraft's RegistryEntry.
package net.minecraft;

public class class_6880 {
    private final String name;

    public class_6880(String name) { this.name = name; }

    @Override
    public String toString() { return name; }
}
