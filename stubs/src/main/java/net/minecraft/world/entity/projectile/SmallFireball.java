// Stand-in for Minecraft's SmallFireball: pushed straight along its direction, it sets what it hits on fire for 5 seconds, hurts it by 5 and is gone.
package net.minecraft.world.entity.projectile;

import net.minecraft.core.Holder;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public class SmallFireball extends Projectile {
    public static final EntityType<SmallFireball> TYPE = EntityType.Builder.<SmallFireball>m_20704_(SmallFireball::new, MobCategory.MISC).m_20699_(0.3125F, 0.3125F).m_20712_("small_fireball");
    private static final Holder<DamageType> FIREBALL = Holder.m_205709_(new DamageType("fireball"));
    private Vec3 power = Vec3.f_82478_;

    private SmallFireball(EntityType<SmallFireball> type, Level level) {
        super(type, level);
    }

    public SmallFireball(Level level, LivingEntity shooter, double dx, double dy, double dz) {
        this(TYPE, level);
        m_5602_(shooter);
        m_6034_(shooter.m_20185_(), shooter.m_20186_(), shooter.m_20189_());
        double length = Math.sqrt(dx * dx + dy * dy + dz * dz);
        if (length > 0)
            power = new Vec3(dx, dy, dz).m_82490_(0.1D / length);
    }

    @Override
    protected void m_8097_() {
    }

    /**
     * This and the next method ignore the tag, so the push is not saved or loaded, unlike
     * Minecraft.
     */
    @Override
    protected void m_7378_(CompoundTag tag) {
    }

    @Override
    protected void m_7380_(CompoundTag tag) {
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        HitResult hit = hitAlong(m_20184_());
        if (hit.m_6662_() != HitResult.Type.MISS)
            m_6532_(hit);
        if (m_213877_())
            return;
        m_146884_(hit.m_82450_());
        m_20256_(m_20184_().m_82549_(power).m_82490_(0.95D));
    }

    @Override
    protected void m_6532_(HitResult hit) {
        super.m_6532_(hit);
        m_146870_();
    }

    /**
     * Runs on the client too and keeps the fire even if the hurt fails, unlike Minecraft.
     */
    @Override
    protected void m_5790_(EntityHitResult hit) {
        hit.m_82443_().m_20254_(5);
        hit.m_82443_().m_6469_(new DamageSource(FIREBALL, this, m_19749_()), 5.0F);
    }
}
