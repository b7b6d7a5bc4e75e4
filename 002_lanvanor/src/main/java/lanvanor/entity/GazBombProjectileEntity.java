/*
 * Models a thrown item shown as a GAZ_BOMB stack. When it hits anything on a server level, it
 * sprays GAZ particles, applies a mob effect to nearby living entities, and then removes itself.
 */
package lanvanor.entity;

import lanvanor.init.LanvaNorModEntities;
import lanvanor.init.LanvaNorModItems;
import lanvanor.init.LanvaNorModParticleTypes;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.ItemSupplier;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.HitResult;
import net.minecraftforge.network.PlayMessages;

public class GazBombProjectileEntity extends AbstractArrow implements ItemSupplier {
	public GazBombProjectileEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(LanvaNorModEntities.GAZ_BOMB_PROJECTILE.get(), world);
	}

	public GazBombProjectileEntity(EntityType<GazBombProjectileEntity> type, Level world) {
		super(type, world);
	}

	public GazBombProjectileEntity(EntityType<GazBombProjectileEntity> type, LivingEntity shooter, Level world) {
		super(type, shooter, world);
	}

	@Override
	public ItemStack m_7846_() {
		return new ItemStack(LanvaNorModItems.GAZ_BOMB.get());
	}

	@Override
	protected ItemStack m_7941_() {
		return m_7846_();
	}

	@Override
	protected void m_6532_(HitResult result) {
		// The pattern match does two jobs: it limits the work to a ServerLevel, and it provides
		// the typed handle that the particle and query calls need. On any other level the hit is
		// ignored and the projectile is not removed here.
		if (this.m_9236_() instanceof ServerLevel level) {
			level.m_8767_(LanvaNorModParticleTypes.GAZ.get(), this.m_20185_(), this.m_20186_(), this.m_20189_(), 60, 1.5, 0.5, 1.5, 0.02);
			// Candidates come from this projectile's box widened by 3. The predicate then keeps
			// only those whose m_20280_ to the projectile is at most 9. Each one kept gets
			// f_19614_ for 100 ticks at amplifier 0. The projectile is not a LivingEntity, so it
			// never appears in the list.
			for (LivingEntity entity : level.m_6443_(LivingEntity.class, this.m_20191_().m_82400_(3), e -> e.m_20280_(this) <= 9))
				entity.m_7292_(new MobEffectInstance(MobEffects.f_19614_, 100, 0));
			this.m_146870_();
		}
	}
}
