// Stand-in for Minecraft's server, booting the mods on the classpath as Fabric Loader does.
package net.minecraft.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_1937;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_5321;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

public class MinecraftServer {
    private static MinecraftServer started;
    private final Map<class_5321<class_1937>, class_3218> worlds = new LinkedHashMap<>();

    public MinecraftServer() {
        worlds.put(class_1937.field_25179, new class_3218(this, class_1937.field_25179));
    }

    public static void main(String[] args) throws Exception {
        MinecraftServer server = start();
        for (int i = 0; i < 20; i++) {
            server.tick();
        }
        for (class_2378<?> registry : class_7923.ALL) {
            registry.entries.keySet().stream().filter(id -> !id.namespace().equals("minecraft"))
                    .forEach(id -> System.out.println("registered " + registry.name + " " + id));
        }
        server.worlds.forEach((key, world) -> System.out.println("world " + key.value() + " at tick " + world.method_8510()));
    }

    // Mods register into static registries as their classes load, so one JVM boots them once and
    // every caller shares the server started then.
    public static synchronized MinecraftServer start() throws Exception {
        if (started != null) {
            return started;
        }
        List<Path> roots = new ArrayList<>();
        List<JsonObject> mods = new ArrayList<>();
        // Only string entries under main and client are started; Fabric Loader also accepts object
        // entries and other kinds.
        for (URL url : Collections.list(MinecraftServer.class.getClassLoader().getResources("fabric.mod.json"))) {
            Path file = Path.of(url.toURI());
            roots.add(file.getParent());
            mods.add(JsonParser.parseString(Files.readString(file)).getAsJsonObject());
        }
        for (JsonObject mod : mods) {
            for (JsonElement entrypoint : entrypoints(mod, "main")) {
                ((ModInitializer) create(entrypoint)).onInitialize();
            }
        }
        // Client entrypoints run too, after every main one, unlike a dedicated Minecraft server.
        for (JsonObject mod : mods) {
            for (JsonElement entrypoint : entrypoints(mod, "client")) {
                ((ClientModInitializer) create(entrypoint)).onInitializeClient();
            }
        }
        started = new MinecraftServer();
        for (Path root : roots) {
            Path data = root.resolve("data");
            if (!Files.isDirectory(data)) {
                continue;
            }
            try (Stream<Path> files = Files.walk(data, 3)) {
                files.map(data::relativize)
                        .filter(path -> path.getNameCount() == 3 && path.getName(1).toString().equals("dimension") && path.toString().endsWith(".json"))
                        .forEach(path -> started.addWorld(class_2960.method_60655(path.getName(0).toString(), path.getFileName().toString().replace(".json", ""))));
            }
        }
        return started;
    }

    private static Iterable<JsonElement> entrypoints(JsonObject mod, String kind) {
        JsonObject entrypoints = mod.getAsJsonObject("entrypoints");
        return entrypoints != null && entrypoints.has(kind) ? entrypoints.getAsJsonArray(kind) : List.of();
    }

    private static Object create(JsonElement entrypoint) throws ReflectiveOperationException {
        return Class.forName(entrypoint.getAsString()).getDeclaredConstructor().newInstance();
    }

    public class_3218 addWorld(class_2960 id) {
        class_5321<class_1937> key = class_5321.method_29179(class_7924.field_41223, id);
        return worlds.computeIfAbsent(key, k -> new class_3218(this, k));
    }

    public void tick() {
        // Ticking only bumps time and fires END_WORLD_TICK; Minecraft also fires start events and
        // runs the world.
        for (class_3218 world : worlds.values()) {
            world.time++;
            ServerTickEvents.END_WORLD_TICK.invoker().onEndTick(world);
        }
    }

    public class_3218 method_30002() {
        return worlds.get(class_1937.field_25179);
    }

    public Iterable<class_3218> method_3738() {
        return worlds.values();
    }

    public class_3218 method_3847(class_5321<class_1937> key) {
        return worlds.get(key);
    }
}
