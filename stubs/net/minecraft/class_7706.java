// Stand-in for Minecraft's ItemGroups: vanilla tabs whose entries come from Fabric's modifyEntriesEvent.
package net.minecraft;

import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;

public final class class_7706 {
    public static final class_5321<class_1761> field_40202 = vanilla("combat");
    public static final class_5321<class_1761> field_41060 = vanilla("tools_and_utilities");
    public static final class_5321<class_1761> field_40743 = vanilla("natural_blocks");
    public static final class_5321<class_1761> field_40205 = vanilla("spawn_eggs");

    /**
     * Entries come only from Fabric's modifyEntriesEvent; Minecraft's own tabs also list vanilla
     * items.
     */
    private static class_5321<class_1761> vanilla(String path) {
        class_5321<class_1761> key = new class_5321<>(class_2960.method_60655("minecraft", "item_group"), class_2960.method_60655("minecraft", path));
        class_2378.method_10230(class_7923.field_44687, key.value(), new class_1761(null, class_2561.method_43471("itemGroup." + path),
                (context, entries) -> ItemGroupEvents.modifyEntriesEvent(key).invoker().modifyEntries(entries)));
        return key;
    }
}
