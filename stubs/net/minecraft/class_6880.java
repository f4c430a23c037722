// Stand-in for Minecraft's RegistryEntry.
package net.minecraft;

public record class_6880(String name) {
    @Override
    public String toString() { return name; }
}
