// Stand-in for Minecraft's ArmorTrim.
package net.minecraft;

public class class_8053 {
}
