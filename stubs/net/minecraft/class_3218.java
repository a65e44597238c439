// Stand-in for Minecraft's ServerWorld, with the host's loading of a chunk.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.function.Predicate;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerChunkEvents;
import net.minecraft.server.MinecraftServer;

public class class_3218 extends class_1937 {
    public long seed;
    public class_2338 spawnPos = new class_2338(0, 64, 0);

    public class_3218(MinecraftServer server, class_5321<class_1937> key) {
        super(server, key, false);
    }

    public long method_8412() {
        return seed;
    }

    public class_2338 method_43126() {
        return spawnPos;
    }

    public class_1297 method_14190(UUID uuid) {
        return entities.get(uuid);
    }

    public List<class_3222> method_18766(Predicate<? super class_3222> predicate) {
        List<class_3222> players = new ArrayList<>();
        for (class_1297 entity : entities.values()) {
            if (entity instanceof class_3222 player && predicate.test(player)) {
                players.add(player);
            }
        }
        return players;
    }

    /**
     * Sends nothing and returns count, where Minecraft returns how many players the particles were
     * sent to.
     */
    public int method_14199(Object particle, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
        return count;
    }

    /**
     * Fires the load event at once with a bare chunk; no blocks are generated for it.
     */
    public void loadChunk(int x, int z) {
        ServerChunkEvents.CHUNK_LOAD.invoker().onChunkLoad(this, new class_2818(new class_1923(x, z)));
    }
}
