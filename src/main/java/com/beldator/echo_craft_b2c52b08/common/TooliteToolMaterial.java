/*
 * Single-constant tool material shared by every toolite tool: 1800 durability, 9.5 mining speed, a
 * 4.0 attack-damage bonus that the tool classes add their own base to, a block tag from the game's
 * tag set, enchantability 18 and the ingot as repair ingredient.
 */
package com.beldator.echo_craft_b2c52b08.common;

import net.minecraft.class_1799;
import net.minecraft.class_1832;
import net.minecraft.class_1856;
import net.minecraft.class_2248;
import net.minecraft.class_3481;
import net.minecraft.class_6862;

public enum TooliteToolMaterial implements class_1832 {
    INSTANCE;

    @Override
    public int method_8025() {
        return 1800;
    }

    @Override
    public float method_8027() {
        return 9.5F;
    }

    @Override
    public float method_8028() {
        return 4.0F;
    }

    @Override
    public class_6862<class_2248> method_58419() {
        return class_3481.field_49925;
    }

    @Override
    public int method_8026() {
        return 18;
    }

    @Override
    public class_1856 method_8023() {
        // A new ingredient is built on each call through ToolRealmItems, so the ingot only has to
        // be registered by the time repair is checked.
        return class_1856.method_8101(new class_1799(ToolRealmItems.tooliteIngot()));
    }
}
