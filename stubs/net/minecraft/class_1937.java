// Stand-in for Minecraft's World: block states by position, entities by UUID, its key and its time.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Predicate;

import net.minecraft.server.MinecraftServer;

public class class_1937 {
    public static final class_5321<class_1937> field_25179 = class_5321.method_29179(class_7924.field_41223, class_2960.method_60655("minecraft", "overworld"));

    public final boolean field_9236;
    public final class_5819 field_9229 = new class_5819();
    private final MinecraftServer server;
    private final class_5321<class_1937> key;
    public long time;
    final Map<class_2338, class_2680> blocks = new HashMap<>();
    public final Map<UUID, class_1297> entities = new LinkedHashMap<>();

    public class_1937(MinecraftServer server, class_5321<class_1937> key, boolean isClient) {
        this.server = server;
        this.key = key;
        this.field_9236 = isClient;
    }

    public class_5321<class_1937> method_27983() {
        return key;
    }

    public long method_8510() {
        return time;
    }

    public MinecraftServer method_8503() {
        return server;
    }

    /**
     * Positions outside the height range still give field_10124's state here, where Minecraft
     * gives void air.
     */
    public class_2680 method_8320(class_2338 pos) {
        return blocks.getOrDefault(pos, class_2246.field_10124.method_9564());
    }

    /**
     * Flags are ignored and no neighbor updates or block entities follow; it returns true even for
     * an unchanged state, where Minecraft returns false.
     */
    public boolean method_8652(class_2338 pos, class_2680 state, int flags) {
        blocks.put(pos, state);
        return true;
    }

    public boolean method_8649(class_1297 entity) {
        entities.put(entity.method_5667(), entity);
        return true;
    }

    @SuppressWarnings("unchecked")
    public <T extends class_1297> List<T> method_18198(class_1299<T> type, Predicate<? super T> predicate) {
        List<T> found = new ArrayList<>();
        for (class_1297 entity : entities.values()) {
            if (entity.type == type && predicate.test((T) entity)) {
                found.add((T) entity);
            }
        }
        return found;
    }

    /**
     * The heightmap type is ignored: every stored non-air block in the column counts.
     */
    public int method_8624(class_2902.class_2903 type, int x, int z) {
        int top = method_31607();
        for (Map.Entry<class_2338, class_2680> block : blocks.entrySet()) {
            class_2338 pos = block.getKey();
            if (pos.x() == x && pos.z() == z && !block.getValue().method_26215()) {
                top = Math.max(top, pos.y() + 1);
            }
        }
        return top;
    }

    public int method_31607() {
        return -64;
    }

    public int method_31600() {
        return 320;
    }

    /**
     * Plays and sends nothing, unlike Minecraft, which sends the sound to nearby players.
     */
    public void method_8396(class_1657 player, class_2338 pos, Object sound, class_3419 category, float volume, float pitch) {
    }

    /**
     * No explosion happens here; blocks and entities are left as they were.
     */
    public void method_8437(class_1297 entity, double x, double y, double z, float power, class_7867 sourceType) {
    }

    public void method_33596(class_1297 entity, Object event, class_2338 pos) {
    }

    public enum class_7867 {
        field_40890
    }
}
