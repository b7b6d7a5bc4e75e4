// Stand-in for Minecraft's NearestAttackableTargetGoal: targets the nearest living entity of a class within the mob's follow range, while it stays alive and in range.
package net.minecraft.world.entity.ai.goal.target;

import java.util.EnumSet;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.Goal;

public class NearestAttackableTargetGoal<T extends LivingEntity> extends Goal {
    protected final Mob f_26135_;
    protected final Class<T> f_26048_;
    protected LivingEntity f_26050_;

    /**
     * mustSee and mustReach are ignored and the search runs every tick, unlike Minecraft, which by
     * default tries about one tick in ten and, with mustSee, needs line of sight.
     */
    public NearestAttackableTargetGoal(Mob mob, Class<T> type, boolean mustSee, boolean mustReach) {
        this.f_26135_ = mob;
        this.f_26048_ = type;
        m_7021_(EnumSet.of(Flag.TARGET));
    }

    private double range() {
        AttributeInstance range = f_26135_.m_21051_(Attributes.f_22277_);
        return range == null ? 16.0D : range.m_22115_();
    }

    @Override
    public boolean m_8036_() {
        f_26050_ = nearest(f_26135_, f_26048_, range(), 4.0D, e -> true);
        return f_26050_ != null;
    }

    @Override
    public boolean m_8045_() {
        LivingEntity target = f_26135_.m_5448_() != null ? f_26135_.m_5448_() : f_26050_;
        return target != null && nearest(f_26135_, LivingEntity.class, range(), range(), e -> e == target) != null;
    }

    @Override
    public void m_8056_() {
        f_26135_.m_6710_(f_26050_);
    }

    @Override
    public void m_8041_() {
        f_26135_.m_6710_(null);
        f_26050_ = null;
    }
}
