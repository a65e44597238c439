// Stand-in for Fabric API's ServerLivingEntityEvents.
package net.fabricmc.fabric.api.entity.event.v1;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.class_1309;

public final class ServerLivingEntityEvents {
    public static final Event<AfterDeath> AFTER_DEATH = new Event<>(listeners -> (entity, damageSource) -> listeners.forEach(listener -> listener.afterDeath(entity, damageSource)));

    public interface AfterDeath {
        /**
         * Typed Object here; Fabric API passes a DamageSource.
         */
        void afterDeath(class_1309 entity, Object damageSource);
    }
}
