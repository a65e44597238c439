// Stand-in for Minecraft's ItemUsageContext.
package net.minecraft;

public record class_1838(class_1657 player, class_1268 hand, class_3965 hit) {
    public class_1937 method_8045() {
        return player.method_37908();
    }

    public class_1657 method_8036() {
        return player;
    }

    /**
     * The stack is read from the player's hand on each call, while Minecraft's context holds the
     * stack it was built with.
     */
    public class_1799 method_8041() {
        return player.method_5998(hand);
    }

    public class_2338 method_8037() {
        return hit.pos();
    }

    public class_2350 method_8038() {
        return hit.side();
    }
}
