/*
 * Throwable item that mirrors BombItem with a GazBombProjectileEntity from GAZ_BOMB_PROJECTILE.
 * When world.m_5776_() is false, it builds the projectile, starts it just below the eye vector,
 * aims it with the look vector and hands it to world.m_7967_. It then plays BOMB_THROW for the
 * PLAYERS category. After the branch, the stack is reduced unless f_35937_ is set.
 */
package lanvanor.item;

import lanvanor.entity.GazBombProjectileEntity;
import lanvanor.init.LanvaNorModEntities;
import lanvanor.init.LanvaNorModSounds;

import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class GazBombItem extends Item {
	public GazBombItem() {
		super(new Item.Properties().m_41487_(16).m_41497_(Rarity.COMMON));
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
		ItemStack itemstack = entity.m_21120_(hand);
		if (!world.m_5776_()) {
			GazBombProjectileEntity projectile = LanvaNorModEntities.GAZ_BOMB_PROJECTILE.get().m_20615_(world);
			Vec3 eye = entity.m_146892_();
			Vec3 look = entity.m_20154_();
			projectile.m_5602_(entity);
			// An offset of 0.1 lowers the start point, so an eye coordinate of 80.5 becomes 80.4.
			projectile.m_6034_(eye.f_82479_, eye.f_82480_ - 0.1, eye.f_82481_);
			projectile.m_6686_(look.f_82479_, look.f_82480_, look.f_82481_, 1.5f, 0);
			world.m_7967_(projectile);
			world.m_5594_(null, entity.m_20183_(), LanvaNorModSounds.BOMB_THROW.get(), SoundSource.PLAYERS, 1, 1);
		}
		// Runs on every call regardless of world.m_5776_(), since it sits outside the spawn
		// branch.
		if (!entity.m_150110_().f_35937_)
			itemstack.m_41774_(1);
		return InteractionResultHolder.m_19092_(itemstack, world.m_5776_());
	}
}
