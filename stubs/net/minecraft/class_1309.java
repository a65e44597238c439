// Stand-in for Minecraft's LivingEntity (and the persistence flag of its MobEntity), with the host's death of one.
package net.minecraft;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;

public class class_1309 extends class_1297 {
    private final class_1324 maxHealth = new class_1324(20.0D);
    private float health = 20.0F;
    public boolean persistent;
    public final List<class_1293> effects = new ArrayList<>();
    public final Map<class_1304, class_1799> equipment = new EnumMap<>(class_1304.class);

    public class_1309(class_1299<?> type, class_1937 world) {
        super(type, world);
    }

    public float method_6032() {
        return health;
    }

    public float method_6063() {
        return (float) maxHealth.value;
    }

    public void method_6033(float health) {
        this.health = Math.max(0.0F, Math.min(health, method_6063()));
    }

    public class_1324 method_5996(Object attribute) {
        return attribute == class_5134.field_23716 ? maxHealth : null;
    }

    /**
     * Every call appends, so a repeated effect is listed twice and none is refused; Minecraft
     * merges or upgrades an existing one.
     */
    public boolean method_6092(class_1293 effect) {
        return effects.add(effect);
    }

    public void method_5673(class_1304 slot, class_1799 stack) {
        equipment.put(slot, stack);
    }

    public class_1799 method_5998(class_1268 hand) {
        return equipment.computeIfAbsent(class_1304.values()[hand.ordinal()], slot -> new class_1799(null, 0));
    }

    public void method_5971() {
        persistent = true;
    }

    @Override
    public boolean method_5805() {
        return super.method_5805() && health > 0.0F;
    }

    /**
     * Fires the after-death event with a null damage source; Minecraft passes the real source and
     * runs drops.
     */
    public void die() {
        health = 0.0F;
        ServerLivingEntityEvents.AFTER_DEATH.invoker().afterDeath(this, null);
        method_31472();
    }
}
