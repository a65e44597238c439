/*
 * Registers one class_1761 in class_7923.field_44687, built with FabricItemGroup. Its icon is a
 * TOOLITE_SWORD stack, and its contents are the ten EchoCraftItems constants followed by the three
 * EchoCraftBlocks constants. Those fields are read inside lambdas, so they are touched only when
 * the lambdas run, not while this field is built.
 */
package com.beldator.echo_craft_b2c52b08.platform.fabric;

import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroup;
import net.minecraft.class_1761;
import net.minecraft.class_1799;
import net.minecraft.class_2378;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

/**
 * Registers a dedicated creative tab for the mod and adds its items.
 */
public final class EchoCraftCreativeTab {
    /**
     * The private constructor keeps the class static-only.
     */
    private EchoCraftCreativeTab() {}

    /**
     * Registration runs in this static initializer, and calling the empty init() is what triggers
     * it. The translation key passed to method_47321 hard-codes the same namespace as MOD_ID, so
     * renaming MOD_ID leaves that key unchanged.
     */
    public static final class_1761 TOOL_REALM_GROUP = class_2378.method_10230(
            class_7923.field_44687,
            class_2960.method_60655(EchoCraftItems.MOD_ID, "tool_realm"),
            FabricItemGroup.builder()
                    .method_47320(() -> new class_1799(EchoCraftItems.TOOLITE_SWORD))
                    .method_47321(class_2561.method_43471("itemGroup.echo_craft_b2c52b08.tool_realm"))
                    .method_47317((context, entries) -> {
                        // Entries are added in the order written, with the three EchoCraftBlocks
                        // entries last.
                        entries.method_45421(EchoCraftItems.TOOLITE_INGOT);
                        entries.method_45421(EchoCraftItems.TOOLITE_SWORD);
                        entries.method_45421(EchoCraftItems.TOOLITE_PICKAXE);
                        entries.method_45421(EchoCraftItems.TOOLITE_AXE);
                        entries.method_45421(EchoCraftItems.TOOLITE_SHOVEL);
                        entries.method_45421(EchoCraftItems.TOOLITE_HOE);
                        entries.method_45421(EchoCraftItems.TOOLITE_HELMET);
                        entries.method_45421(EchoCraftItems.TOOLITE_CHESTPLATE);
                        entries.method_45421(EchoCraftItems.TOOLITE_LEGGINGS);
                        entries.method_45421(EchoCraftItems.TOOLITE_BOOTS);
                        entries.method_45421(EchoCraftBlocks.TOOL_FRAME);
                        entries.method_45421(EchoCraftBlocks.TOOL_PORTAL);
                        entries.method_45421(EchoCraftBlocks.TOOL_ALTAR);
                    })
                    .method_47324());

    /**
     * The body is empty; a call forces class initialization and thus registers TOOL_REALM_GROUP.
     */
    public static void init() {
    }
}
