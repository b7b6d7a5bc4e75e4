// Stand-in for Minecraft's MeleeAttackGoal: walks to the target, faces it and hits it once a second when within reach.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PathfinderMob;

public class MeleeAttackGoal extends Goal {
    protected final PathfinderMob f_25540_;
    private final double speed;
    private int cooldown;

    /**
     * The last argument is ignored; in Minecraft, when it is false, the goal stops once the path
     * is done.
     */
    public MeleeAttackGoal(PathfinderMob mob, double speed, boolean followingTargetEvenIfNotSeen) {
        this.f_25540_ = mob;
        this.speed = speed;
        m_7021_(EnumSet.of(Flag.MOVE, Flag.LOOK));
    }

    @Override
    public boolean m_8036_() {
        LivingEntity target = f_25540_.m_5448_();
        return target != null && !target.m_21224_();
    }

    @Override
    public void m_8041_() {
        f_25540_.m_21573_().m_26573_();
    }

    @Override
    public void m_8037_() {
        LivingEntity target = f_25540_.m_5448_();
        if (target == null)
            return;
        f_25540_.m_21391_(target, 30.0F, 30.0F);
        f_25540_.m_21573_().m_5624_(target, speed);
        cooldown = Math.max(cooldown - 1, 0);
        if (cooldown == 0 && f_25540_.m_20238_(target.m_20182_()) <= m_6639_(target)) {
            cooldown = 20;
            // Hits without swinging the arm, unlike Minecraft, which swings the main hand first.
            f_25540_.m_7327_(target);
        }
    }

    protected double m_6639_(LivingEntity target) {
        return f_25540_.m_20205_() * 2.0F * f_25540_.m_20205_() * 2.0F + target.m_20205_();
    }
}
