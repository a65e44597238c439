/*
 * Creates ten item instances, each from its own class in the common package with a fresh
 * class_1792.class_1793, and registers them in class_7923.field_41178 under MOD_ID. The static
 * fields are initialized in declaration order when the class is first initialized, which
 * EchoCraftMod triggers through init(). EchoCraftCreativeTab later reads these fields to fill its
 * tab.
 */
package com.beldator.echo_craft_b2c52b08.platform.fabric;

import com.beldator.echo_craft_b2c52b08.common.TooliteAxeItem;
import com.beldator.echo_craft_b2c52b08.common.TooliteBootsItem;
import com.beldator.echo_craft_b2c52b08.common.TooliteChestplateItem;
import com.beldator.echo_craft_b2c52b08.common.TooliteHelmetItem;
import com.beldator.echo_craft_b2c52b08.common.TooliteHoeItem;
import com.beldator.echo_craft_b2c52b08.common.TooliteIngotItem;
import com.beldator.echo_craft_b2c52b08.common.TooliteLeggingsItem;
import com.beldator.echo_craft_b2c52b08.common.ToolitePickaxeItem;
import com.beldator.echo_craft_b2c52b08.common.TooliteShovelItem;
import com.beldator.echo_craft_b2c52b08.common.TooliteSwordItem;

import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

/**
 * Registers the mod's items.
 */
public final class EchoCraftItems {
    /**
     * Must equal EchoCraftBlocks.MOD_ID, or the mod's ids end up split across namespaces.
     * EchoCraftCreativeTab uses this one.
     */
    public static final String MOD_ID = "echo_craft_b2c52b08";
    /**
     * The ten paths are distinct from each other and from the tool_portal, tool_frame and
     * tool_altar paths that EchoCraftBlocks puts in the same registry.
     */
    public static final class_1792 TOOLITE_INGOT = register("toolite_ingot", new TooliteIngotItem(new class_1792.class_1793()));
    public static final class_1792 TOOLITE_SWORD = register("toolite_sword", new TooliteSwordItem(new class_1792.class_1793()));
    public static final class_1792 TOOLITE_PICKAXE = register("toolite_pickaxe", new ToolitePickaxeItem(new class_1792.class_1793()));
    public static final class_1792 TOOLITE_AXE = register("toolite_axe", new TooliteAxeItem(new class_1792.class_1793()));
    public static final class_1792 TOOLITE_SHOVEL = register("toolite_shovel", new TooliteShovelItem(new class_1792.class_1793()));
    public static final class_1792 TOOLITE_HOE = register("toolite_hoe", new TooliteHoeItem(new class_1792.class_1793()));
    public static final class_1792 TOOLITE_HELMET = register("toolite_helmet", new TooliteHelmetItem(new class_1792.class_1793()));
    public static final class_1792 TOOLITE_CHESTPLATE = register("toolite_chestplate", new TooliteChestplateItem(new class_1792.class_1793()));
    public static final class_1792 TOOLITE_LEGGINGS = register("toolite_leggings", new TooliteLeggingsItem(new class_1792.class_1793()));
    public static final class_1792 TOOLITE_BOOTS = register("toolite_boots", new TooliteBootsItem(new class_1792.class_1793()));

    /**
     * Builds the identifier from MOD_ID plus path, so toolite_axe becomes
     * echo_craft_b2c52b08:toolite_axe. It returns what method_10230 gives back, so each constant
     * holds the registered object.
     */
    private static class_1792 register(String path, class_1792 item) {
        return class_2378.method_10230(class_7923.field_41178, class_2960.method_60655(MOD_ID, path), item);
    }

    public static void init() {
        // No-op, items are registered on field initialization.
    }
}
