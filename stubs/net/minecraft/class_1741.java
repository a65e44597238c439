// Stand-in for Minecraft's ArmorMaterial and its Layer.
package net.minecraft;

import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

public record class_1741(Map<class_1738.class_8051, Integer> defense, int enchantability, Object equipSound, Supplier<class_1856> repairIngredient, List<class_9196> layers, float toughness, float knockbackResistance) {
    /**
     * Layer keeps only the id; Minecraft's also has a suffix and a dyeable flag.
     */
    public record class_9196(class_2960 id) {
    }
}
