// Stand-in for Minecraft's AttributeModifiersComponent, holding a tool's attack modifiers.
package net.minecraft;

public record class_9285(float attackDamage, float attackSpeed) {
}
