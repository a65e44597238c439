// Stand-in for Minecraft's ToolItem: durability comes from the material unless the settings set one.
package net.minecraft;

public class class_1831 extends class_1792 {
    public final class_1832 material;

    public class_1831(class_1832 material, class_1792.class_1793 settings) {
        super(settings.maxDamage > 0 ? settings : settings.method_7895(material.method_8025()));
        this.material = material;
    }
}
