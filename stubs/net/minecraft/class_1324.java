// Stand-in for Minecraft's EntityAttributeInstance.
package net.minecraft;

/**
 * No modifiers exist here, so the value read back is the base value last set.
 */
public class class_1324 {
    public double value;

    public class_1324(double value) {
        this.value = value;
    }

    public void method_6192(double value) {
        this.value = value;
    }
}
