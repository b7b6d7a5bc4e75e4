// Stand-in for Minecraft's SwordItem: a tiered weapon (durability from its tier).
package net.minecraft.world.item;

public class SwordItem extends TieredItem {
    /**
     * Damage and speed are ignored here; Minecraft builds attack modifiers from them.
     */
    public SwordItem(Tier tier, int attackDamage, float attackSpeed, Item.Properties properties) {
        super(tier, properties);
    }
}
