// Stand-in for Minecraft's EntityType: makes entities and gives their size.
package net.minecraft;

import java.util.function.BiFunction;

public class class_1299<T extends class_1297> {
    public static final class_1299<class_1528> field_6119 = new class_1299<>(class_1528::new, 0.9F, 3.5F);
    public static final class_1299<class_7260> field_38095 = new class_1299<>(class_7260::new, 0.9F, 2.9F);

    private final BiFunction<class_1299<T>, class_1937, T> factory;
    public final float width;
    public final float height;

    public class_1299(BiFunction<class_1299<T>, class_1937, T> factory, float width, float height) {
        this.factory = factory;
        this.width = width;
        this.height = height;
    }

    /**
     * Always builds a new entity, while Minecraft gives null when the type is not enabled in that
     * world.
     */
    public T method_5883(class_1937 world) {
        return factory.apply(this, world);
    }
}
