/*
 * Checks what starting the server leaves in the static registries for two mod namespaces: items,
 * blocks with matching block items, the mod tab and armor material, the gear's stats and repair
 * items, and the entries of the mod tab and four vanilla tabs. One @BeforeAll start fills the
 * registries that every test reads, and item, items and vanillaTab turn namespace and path strings
 * or tab keys into lookups.
 */
package com.beldator;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.beldator.echo_craft_b2c52b08.common.TooliteArmorMaterials;
import com.beldator.echo_craft_b2c52b08.common.TooliteToolMaterial;
import com.beldator.echo_craft_b2c52b08.platform.fabric.EchoCraftCreativeTab;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.util.List;

import net.minecraft.class_1738;
import net.minecraft.class_1761;
import net.minecraft.class_1792;
import net.minecraft.class_1802;
import net.minecraft.class_1831;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import net.minecraft.server.MinecraftServer;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class EchoCraftBootTest {
    /**
     * REALM owns the toolite gear, tool blocks and tool_realm tab; ECHO owns the echo tools, ore
     * and boss egg.
     */
    static final String REALM = "echo_craft_b2c52b08";
    static final String ECHO = "echo_craft_c8d9a2fe";

    @BeforeAll
    static void boot() throws Exception {
        // The tests here never start the server themselves, so every lookup depends on this one
        // start.
        MinecraftServer.start();
    }

    static class_1792 item(String namespace, String path) {
        // Reads namespace:path from class_7923.field_41178; an id that was never registered is
        // caught by the not-null checks in bootRegistersBothParts.
        return class_7923.field_41178.get(class_2960.method_60655(namespace, path));
    }

    static List<class_1792> items(String namespace, String... paths) {
        // Keeps the order of the paths, so exact list comparisons also check entry order.
        return List.of(paths).stream().map(path -> item(namespace, path)).toList();
    }

    static List<class_1792> vanillaTab(class_5321<class_1761> key) {
        // Exact list comparisons against these entries fail on any extra item in a vanilla tab.
        return class_7923.field_44687.get(key.value()).entries();
    }

    @Test
    void bootRegistersBothParts() {
        items(REALM, "toolite_ingot", "toolite_sword", "toolite_pickaxe", "toolite_axe", "toolite_shovel", "toolite_hoe",
                "toolite_helmet", "toolite_chestplate", "toolite_leggings", "toolite_boots").forEach(item -> assertNotNull(item));
        items(ECHO, "echo_sword", "echo_pickaxe", "echo_axe", "echo_shovel", "echo_hoe", "echo_boss_spawn_egg").forEach(item -> assertNotNull(item));
        for (class_2960 id : List.of(class_2960.method_60655(REALM, "tool_portal"), class_2960.method_60655(REALM, "tool_frame"),
                class_2960.method_60655(REALM, "tool_altar"), class_2960.method_60655(ECHO, "echo_ore"))) {
            // Each id must name a block whose method_8389 item is the very item registered under
            // that id.
            assertSame(class_7923.field_41178.get(id), class_7923.field_41175.get(id).method_8389(), id.toString());
        }
        assertSame(EchoCraftCreativeTab.TOOL_REALM_GROUP, class_7923.field_44687.get(class_2960.method_60655(REALM, "tool_realm")));
        assertSame(TooliteArmorMaterials.TOOLITE.value(), class_7923.field_48976.get(class_2960.method_60655(REALM, "toolite")));
    }

    @Test
    void tooliteGearHasItsFigures() {
        // One {attack damage, attack speed} row per tool, in the order of tools: sword 8.0 and
        // -2.2, axe 10.0 and -3.0.
        float[][] modifiers = {{8.0F, -2.2F}, {5.5F, -2.7F}, {10.0F, -3.0F}, {5.5F, -3.0F}, {3.0F, 0.0F}};
        List<class_1792> tools = items(REALM, "toolite_sword", "toolite_pickaxe", "toolite_axe", "toolite_shovel", "toolite_hoe");
        for (int i = 0; i < tools.size(); i++) {
            assertEquals(modifiers[i][0], tools.get(i).settings.attributeModifiers.attackDamage());
            assertEquals(modifiers[i][1], tools.get(i).settings.attributeModifiers.attackSpeed());
            assertEquals(1800, tools.get(i).settings.maxDamage);
        }
        // Indexed helmet, chestplate, leggings, boots: the chestplate needs 592 durability and 8
        // defense.
        int[] durability = {407, 592, 555, 481};
        int[] defense = {3, 8, 6, 3};
        List<class_1792> armor = items(REALM, "toolite_helmet", "toolite_chestplate", "toolite_leggings", "toolite_boots");
        for (int i = 0; i < armor.size(); i++) {
            class_1738 piece = (class_1738) armor.get(i);
            // The armor list must follow the declaration order of class_1738.class_8051.
            assertEquals(class_1738.class_8051.values()[i], piece.type);
            assertEquals(durability[i], piece.settings.maxDamage);
            assertEquals(defense[i], piece.material.value().defense().get(piece.type));
        }
        List<class_1792> ingot = items(REALM, "toolite_ingot");
        // Both materials must list exactly the toolite ingot, the tool material through
        // method_8023.
        assertEquals(ingot, TooliteToolMaterial.INSTANCE.method_8023().items());
        assertEquals(ingot, TooliteArmorMaterials.TOOLITE.value().repairIngredient().get().items());
    }

    @Test
    void toolRealmTabListsItsEntries() throws Exception {
        class_1761 tab = EchoCraftCreativeTab.TOOL_REALM_GROUP;
        assertSame(item(REALM, "toolite_sword"), tab.icon().get().item);
        assertEquals(class_2561.method_43471("itemGroup.echo_craft_b2c52b08.tool_realm"), tab.title());
        // A missing lang file gives a null stream, and InputStreamReader throws a
        // NullPointerException on it.
        try (InputStreamReader lang = new InputStreamReader(getClass().getResourceAsStream("/assets/echo_craft_b2c52b08/lang/en_us.json"))) {
            assertEquals("Tool Realm", JsonParser.parseReader(lang).getAsJsonObject().get(tab.title().content()).getAsString());
        }
        // Exact order: ingot, five tools, four armor pieces, then frame, portal, altar.
        assertEquals(items(REALM, "toolite_ingot", "toolite_sword", "toolite_pickaxe", "toolite_axe", "toolite_shovel", "toolite_hoe",
                "toolite_helmet", "toolite_chestplate", "toolite_leggings", "toolite_boots", "tool_frame", "tool_portal", "tool_altar"), tab.entries());
    }

    @Test
    void echoGearJoinsTheVanillaTabs() {
        assertEquals(items(ECHO, "echo_sword"), vanillaTab(class_7706.field_40202));
        assertEquals(items(ECHO, "echo_pickaxe", "echo_axe", "echo_shovel", "echo_hoe"), vanillaTab(class_7706.field_41060));
        assertEquals(items(ECHO, "echo_ore"), vanillaTab(class_7706.field_40743));
        assertEquals(items(ECHO, "echo_boss_spawn_egg"), vanillaTab(class_7706.field_40205));
        for (class_1792 tool : items(ECHO, "echo_sword", "echo_pickaxe", "echo_axe", "echo_shovel", "echo_hoe")) {
            assertEquals(1840, tool.settings.maxDamage);
            // Each echo tool's material lists just class_1802.field_38746 through method_8023, the
            // item EchoCraftTest expects the tracked boss to drop.
            assertEquals(List.of(class_1802.field_38746), ((class_1831) tool).material.method_8023().items());
        }
    }
}
