/*
 * A thrown bomb that flies as an arrow-type projectile and displays the BOMB item. When it hits
 * anything, the server makes a power-2 explosion at the bomb's own position and removes the
 * projectile, while the client does nothing itself and waits for the removal to reach it.
 */
package lanvanor.entity;

import lanvanor.init.LanvaNorModEntities;
import lanvanor.init.LanvaNorModItems;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.ItemSupplier;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.HitResult;
import net.minecraftforge.network.PlayMessages;

public class BombProjectileEntity extends AbstractArrow implements ItemSupplier {
	public BombProjectileEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(LanvaNorModEntities.BOMB_PROJECTILE.get(), world);
	}

	public BombProjectileEntity(EntityType<BombProjectileEntity> type, Level world) {
		super(type, world);
	}

	public BombProjectileEntity(EntityType<BombProjectileEntity> type, LivingEntity shooter, Level world) {
		super(type, shooter, world);
	}

	@Override
	public ItemStack m_7846_() {
		// Builds a new bomb stack on each call.
		return new ItemStack(LanvaNorModItems.BOMB.get());
	}

	@Override
	protected ItemStack m_7941_() {
		// Picking the projectile up gives the same bomb item.
		return m_7846_();
	}

	@Override
	protected void m_6532_(HitResult result) {
		if (!this.m_9236_().m_5776_()) {
			// The NONE interaction means the blast hurts entities but breaks no blocks. The
			// projectile itself is passed as the explosion's source entity.
			this.m_9236_().m_254849_(this, this.m_20185_(), this.m_20186_(), this.m_20189_(), 2, Level.ExplosionInteraction.NONE);
			this.m_146870_();
		}
	}
}
