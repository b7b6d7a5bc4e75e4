/*
 * Item whose use action passes the player and the held stack to BombBagUseProcedure, then returns
 * that same stack object; its properties get 16 and Rarity.COMMON.
 */
package lanvanor.item;

import lanvanor.procedures.BombBagUseProcedure;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.Level;

public class BombBagItem extends Item {
	public BombBagItem() {
		super(new Item.Properties().m_41487_(16).m_41497_(Rarity.COMMON));
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
		ItemStack itemstack = entity.m_21120_(hand);
		// No world.m_5776_() check guards this call, unlike BombItem, so the procedure runs on
		// every call of this method.
		BombBagUseProcedure.execute(entity, itemstack);
		return InteractionResultHolder.m_19092_(itemstack, world.m_5776_());
	}
}
