// Stand-in for Minecraft's SwordItem: durability comes from the material unless the settings set one.
package net.minecraft;

public class class_1829 extends class_1792 {
    public final class_1832 material;

    public class_1829(class_1832 material, class_1792.class_1793 settings) {
        super(settings.maxDamage > 0 ? settings : settings.method_7895(material.method_8025()));
        this.material = material;
    }

    public static class_9285 method_57394(class_1832 material, int baseAttackDamage, float attackSpeed) {
        return new class_9285(baseAttackDamage + material.method_8028(), attackSpeed);
    }
}
