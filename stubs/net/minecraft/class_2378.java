// Stand-in for Minecraft's Registry: keeps each value under its id, in registration order.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_2378<T> {
    public final String name;
    public final Map<class_2960, T> entries = new LinkedHashMap<>();

    public class_2378(String name) {
        this.name = name;
    }

    /**
     * A repeated id silently replaces the earlier value here; Minecraft's registries throw on a
     * duplicate id.
     */
    public static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T value) {
        registry.entries.put(id, value);
        return value;
    }

    public static <T> class_6880<T> method_47985(class_2378<T> registry, class_2960 id, T value) {
        return new class_6880<>(method_10230(registry, id, value));
    }

    public T get(class_2960 id) {
        return entries.get(id);
    }
}
