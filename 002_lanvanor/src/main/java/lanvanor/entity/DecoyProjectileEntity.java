/*
 * Models a thrown item whose display stack and pickup stack are both a DECOY item. On its hit hook
 * it spawns a DecoyEntityEntity at its own position and then removes itself.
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

public class DecoyProjectileEntity extends AbstractArrow implements ItemSupplier {
	public DecoyProjectileEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(LanvaNorModEntities.DECOY_PROJECTILE.get(), world);
	}

	public DecoyProjectileEntity(EntityType<DecoyProjectileEntity> type, Level world) {
		super(type, world);
	}

	public DecoyProjectileEntity(EntityType<DecoyProjectileEntity> type, LivingEntity shooter, Level world) {
		super(type, shooter, world);
	}

	@Override
	public ItemStack m_7846_() {
		// A new stack is built on every call, and m_7941_ reuses this method, so a caller that
		// edits the returned stack changes nothing shared.
		return new ItemStack(LanvaNorModItems.DECOY.get());
	}

	@Override
	protected ItemStack m_7941_() {
		return m_7846_();
	}

	@Override
	protected void m_6532_(HitResult result) {
		// super.m_6532_ is never called, so this body fully replaces the base hit handling. When
		// m_5776_ is true on the level, a hit does nothing at all.
		if (!this.m_9236_().m_5776_()) {
			DecoyEntityEntity decoy = new DecoyEntityEntity(LanvaNorModEntities.DECOY_ENTITY.get(), this.m_9236_());
			// The decoy takes the projectile's x, y and z at the moment of the hit. It is added to
			// the level before m_146870_ runs on the projectile, so the position is read while the
			// projectile is still present.
			decoy.m_6034_(this.m_20185_(), this.m_20186_(), this.m_20189_());
			this.m_9236_().m_7967_(decoy);
			this.m_146870_();
		}
	}
}
