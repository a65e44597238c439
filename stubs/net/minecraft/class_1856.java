// Stand-in for Minecraft's Ingredient: the items that match it.
package net.minecraft;

import java.util.List;
import java.util.stream.Stream;

/**
 * Keeps the items of empty stacks; Minecraft's Ingredient drops empty stacks.
 */
public record class_1856(List<class_1792> items) {
    public static class_1856 method_8091(class_1935... items) {
        return new class_1856(Stream.of(items).map(class_1935::method_8389).toList());
    }

    public static class_1856 method_8101(class_1799... stacks) {
        return new class_1856(Stream.of(stacks).map(stack -> stack.item).toList());
    }
}
