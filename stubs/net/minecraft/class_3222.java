// Stand-in for Minecraft's ServerPlayerEntity, with the host's own part: using and breaking a block, and moving.
package net.minecraft;

import java.util.LinkedHashSet;
import java.util.Set;

import net.fabricmc.fabric.api.event.player.PlayerBlockBreakEvents;
import net.fabricmc.fabric.api.event.player.UseBlockCallback;

public class class_3222 extends class_1657 {
    public final Set<class_3213> bossBars = new LinkedHashSet<>();

    public class_3222(class_3218 world) {
        super(world);
    }

    public class_3218 method_51469() {
        return (class_3218) world;
    }

    public void method_14251(class_3218 target, double x, double y, double z, float yaw, float pitch) {
        world.entities.remove(method_5667());
        world = target;
        method_5808(x, y, z, yaw, pitch);
        target.method_8649(this);
    }

    public class_1269 useBlock(class_1268 hand, class_2338 pos, class_2350 side) {
        class_3965 hit = new class_3965(pos, side);
        class_2680 state = world.method_8320(pos);
        class_1269 result = UseBlockCallback.EVENT.invoker().interact(this, world, hand, hit);
        if (result == class_1269.field_5811) {
            // Unlike Minecraft, a sneaking player holding items still reaches the block's own use
            // handling.
            result = state.block().method_55766(state, world, pos, this, hit);
        }
        class_1799 held = method_5998(hand);
        if (result == class_1269.field_5811 && held.item != null) {
            result = held.item.method_7884(new class_1838(this, hand, hit));
        }
        return result;
    }

    public void moveTo(class_2338 pos) {
        method_5725(pos, method_36454(), method_36455());
        class_2680 state = world.method_8320(pos);
        // Only the block at the new feet position gets the collision call, once; Minecraft checks
        // every block the box touches each tick.
        state.block().method_9548(state, world, pos, this);
    }

    /**
     * Only the after-break event fires, with a null block entity; the before-break event, the
     * block's own break handling and drops are skipped.
     */
    public void breakBlock(class_2338 pos) {
        class_2680 state = world.method_8320(pos);
        world.method_8652(pos, class_2246.field_10124.method_9564(), 3);
        PlayerBlockBreakEvents.AFTER.invoker().afterBlockBreak(world, this, pos, state, null);
    }
}
