// Stand-in for Minecraft's AbstractArrow: flies with drag and gravity, hurts the first entity in its way (speed x base damage) and sticks in the first block.
package net.minecraft.world.entity.projectile;

import net.minecraft.core.Holder;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public abstract class AbstractArrow extends Projectile {
    private static final Holder<DamageType> ARROW = Holder.m_205709_(new DamageType("arrow"));
    protected boolean f_36703_;
    private static final double BASE_DAMAGE = 2.0D;

    protected AbstractArrow(EntityType<? extends AbstractArrow> type, Level level) {
        super(type, level);
    }

    protected AbstractArrow(EntityType<? extends AbstractArrow> type, LivingEntity shooter, Level level) {
        this(type, level);
        m_6034_(shooter.m_20185_(), shooter.m_20188_() - 0.1D, shooter.m_20189_());
        m_5602_(shooter);
    }

    @Override
    protected void m_8097_() {
    }

    @Override
    public void m_7380_(CompoundTag tag) {
        tag.m_128379_("inGround", f_36703_);
    }

    @Override
    public void m_7378_(CompoundTag tag) {
        f_36703_ = tag.m_128471_("inGround");
    }

    protected abstract ItemStack m_7941_();

    /** Moves one step along its motion, hitting what is on the way. */
    @Override
    public void m_8119_() {
        super.m_8119_();
        // A stuck arrow stays for good here; vanilla removes it after 1200 ticks in the ground.
        if (f_36703_)
            return;
        HitResult hit = hitAlong(m_20184_());
        if (hit.m_6662_() != HitResult.Type.MISS)
            m_6532_(hit);
        if (m_213877_() || f_36703_)
            return;
        m_146884_(hit.m_82450_());
        m_20256_(m_20184_().m_82490_(0.99D).m_82520_(0, -0.05D, 0));
    }

    /** Hurts the entity (the owner counts as the attacker) and is used up, or bounces back when the hit does not count. */
    @Override
    protected void m_5790_(EntityHitResult hit) {
        Entity target = hit.m_82443_(), owner = m_19749_();
        // No critical bonus here, unlike vanilla; speed 3 gives ceil(3 x 2.0) = 6.
        float damage = (float) Math.ceil(Math.sqrt(m_20184_().m_82557_(Vec3.f_82478_)) * BASE_DAMAGE);
        if (target.m_6469_(new DamageSource(ARROW, this, owner == null ? this : owner), damage)) {
            m_146870_();
        } else {
            m_20256_(m_20184_().m_82490_(-0.1D));
        }
    }

    @Override
    protected void m_8060_(BlockHitResult hit) {
        m_146884_(hit.m_82450_());
        m_20256_(Vec3.f_82478_);
        f_36703_ = true;
    }
}
