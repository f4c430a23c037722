// Stand-in for Minecraft's World.
package net.minecraft;

public class class_1937 {
    public long time;

    public long method_8510() { return time; }
}
