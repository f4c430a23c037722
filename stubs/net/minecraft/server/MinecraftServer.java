// Stand-in for Minecraft's server, with one world.
package net.minecraft.server;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_1937;
import net.minecraft.class_3324;

public class MinecraftServer {
    private final class_1937 world = new class_1937();
    private final class_3324 playerManager = new class_3324();

    public class_3324 method_3760() { return playerManager; }

    public void tick() {
        world.time++;
        ServerTickEvents.END_SERVER_TICK.listeners.forEach(listener -> listener.onEndTick(this));
    }
}
