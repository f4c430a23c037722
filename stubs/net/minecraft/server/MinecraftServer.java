// Stand-in for Minecraft's server, with one world, and for Fabric Loader's start of the mod.
package net.minecraft.server;

import java.util.HashMap;
import java.util.Map;
import java.util.Scanner;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_1937;
import net.minecraft.class_3222;
import net.minecraft.class_3324;

public class MinecraftServer {
    private final class_1937 world = new class_1937();
    private final class_3324 playerManager = new class_3324();

    public class_3324 method_3760() { return playerManager; }

    public void tick(int ticks) {
        for (; ticks > 0; ticks--) {
            world.time++;
            ServerTickEvents.END_SERVER_TICK.forEach(listener -> listener.onEndTick(this));
        }
    }

    public class_3222 join(String name, float health) {
        class_3222 player = new class_3222(name, health, world);
        playerManager.method_14571().add(player);
        return player;
    }

    public static void loadMod() throws Exception {
        Scanner json = new Scanner(MinecraftServer.class.getResourceAsStream("/fabric.mod.json"));
        // Takes only the first class named under "main" in fabric.mod.json, whereas Fabric Loader
        // starts every main entry point.
        json.findWithinHorizon("\"main\"\\s*:\\s*\\[\\s*\"([^\"]+)", 0);
        ((ModInitializer) Class.forName(json.match().group(1)).getDeclaredConstructor().newInstance()).onInitialize();
    }

    public static void main(String[] args) throws Exception {
        loadMod();
        MinecraftServer server = new MinecraftServer();
        Map<String, class_3222> players = new HashMap<>();
        Scanner in = new Scanner(System.in);
        while (in.hasNext()) {
            switch (in.next()) {
                case "join" -> {
                    String name = in.next();
                    players.put(name, server.join(name, in.nextFloat()));
                }
                case "wear" -> class_3222.wear(players.get(in.next()), in.next(), in.next(), in.next(), in.next());
                case "tick" -> {
                    server.tick(in.nextInt());
                    server.playerManager.method_14571().forEach(System.out::println);
                }
            }
        }
    }
}
