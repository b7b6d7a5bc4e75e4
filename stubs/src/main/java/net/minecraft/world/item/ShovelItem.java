// Stand-in for Minecraft's ShovelItem (it does not override interactLivingEntity).
package net.minecraft.world.item;

/**
 * There is no useOn here, so no paths or doused campfires as in Minecraft.
 */
public class ShovelItem extends DiggerItem {
    public ShovelItem(Tier tier, float attackDamage, float attackSpeed, Properties properties) {
        super(attackDamage, attackSpeed, tier, properties);
    }
}
