/*
 * Models a thrown item shown as a HEALING_BALL stack. An entity hit hands the struck entity and
 * this projectile to HealingBallProjectileHitsProcedure, and a block hit only removes the ball.
 */
package lanvanor.entity;

import lanvanor.init.LanvaNorModEntities;
import lanvanor.init.LanvaNorModItems;
import lanvanor.procedures.HealingBallProjectileHitsProcedure;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.ItemSupplier;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraftforge.network.PlayMessages;

public class HealingBallProjectileEntity extends AbstractArrow implements ItemSupplier {
	public HealingBallProjectileEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(LanvaNorModEntities.HEALING_BALL_PROJECTILE.get(), world);
	}

	public HealingBallProjectileEntity(EntityType<HealingBallProjectileEntity> type, Level world) {
		super(type, world);
	}

	public HealingBallProjectileEntity(EntityType<HealingBallProjectileEntity> type, LivingEntity shooter, Level world) {
		super(type, shooter, world);
	}

	@Override
	public ItemStack m_7846_() {
		return new ItemStack(LanvaNorModItems.HEALING_BALL.get());
	}

	@Override
	protected ItemStack m_7941_() {
		return m_7846_();
	}

	// No arrow damage: the ball only heals what it hits.
	@Override
	protected void m_5790_(EntityHitResult result) {
		// super.m_5790_ is not called, so the base entity-hit handling is skipped, and this method
		// itself does not remove the ball.
		HealingBallProjectileHitsProcedure.execute(result.m_82443_(), this);
	}

	@Override
	protected void m_8060_(BlockHitResult result) {
		// Block hits skip super.m_8060_ and only remove the ball. There is no m_5776_ check here,
		// so this runs on whichever side calls it.
		this.m_146870_();
	}
}
