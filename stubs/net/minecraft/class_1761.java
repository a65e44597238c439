// Stand-in for Minecraft's ItemGroup, with its Builder, Entries, EntryCollector and DisplayContext.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

public record class_1761(Supplier<class_1799> icon, class_2561 title, class_7914 collector) {
    /**
     * Runs the collector with an empty display context, while Minecraft's carries the enabled
     * features, the operator flag and registry lookups.
     */
    public List<class_1792> entries() {
        List<class_1792> items = new ArrayList<>();
        collector.accept(new class_8128(), item -> items.add(item.method_8389()));
        return items;
    }

    public interface class_7704 {
        void method_45421(class_1935 item);
    }

    public interface class_7914 {
        void accept(class_8128 context, class_7704 entries);
    }

    public static final class class_8128 {
    }

    public static class class_7913 {
        private Supplier<class_1799> icon;
        private class_2561 title;
        private class_7914 collector;

        public class_7913 method_47320(Supplier<class_1799> icon) {
            this.icon = icon;
            return this;
        }

        public class_7913 method_47321(class_2561 title) {
            this.title = title;
            return this;
        }

        public class_7913 method_47317(class_7914 collector) {
            this.collector = collector;
            return this;
        }

        public class_1761 method_47324() {
            return new class_1761(icon, title, collector);
        }
    }
}
