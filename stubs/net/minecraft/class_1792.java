// Stand-in for Minecraft's Item and its Settings.
package net.minecraft;

public class class_1792 implements class_1935 {
    public final class_1793 settings;

    public class_1792(class_1793 settings) {
        this.settings = settings;
    }

    public class_1269 method_7884(class_1838 context) {
        return class_1269.field_5811;
    }

    @Override
    public class_1792 method_8389() {
        return this;
    }

    public static class class_1793 {
        public int maxDamage;
        public class_9285 attributeModifiers;

        public class_1793 method_57348(class_9285 attributeModifiers) {
            this.attributeModifiers = attributeModifiers;
            return this;
        }

        /**
         * Only records the number; Minecraft's also limits the stack size to one and starts damage
         * at zero.
         */
        public class_1793 method_7895(int maxDamage) {
            this.maxDamage = maxDamage;
            return this;
        }
    }
}
