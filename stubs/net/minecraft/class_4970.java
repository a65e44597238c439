// Stand-in for Minecraft's AbstractBlock and its Settings, which only an engine reads.
package net.minecraft;

import java.util.function.ToIntFunction;

public abstract class class_4970 {
    public final class_2251 settings;

    protected class_4970(class_2251 settings) {
        this.settings = settings;
    }

    /**
     * Each setter ignores its argument and returns this unchanged; Minecraft's Settings stores the
     * value.
     */
    public static class class_2251 {
        public static class_2251 method_9637() {
            return new class_2251();
        }

        public class_2251 method_9634() {
            return this;
        }

        public class_2251 method_9631(ToIntFunction<class_2680> luminance) {
            return this;
        }

        public class_2251 method_9632(float strength) {
            return this;
        }

        public class_2251 method_9629(float hardness, float resistance) {
            return this;
        }

        public class_2251 method_42327() {
            return this;
        }

        public class_2251 method_29292() {
            return this;
        }

        public class_2251 method_31710(class_3620 color) {
            return this;
        }
    }
}
