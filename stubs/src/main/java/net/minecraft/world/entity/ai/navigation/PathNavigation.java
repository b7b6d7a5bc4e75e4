// Stand-in for Minecraft's PathNavigation: keeps the destination and speed; each tick moves the mob straight toward it (no path finding, no collision).
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.phys.Vec3;

public class PathNavigation {
    protected final Mob f_26494_;
    private Vec3 target;
    private double speed;

    public PathNavigation(Mob mob) {
        this.f_26494_ = mob;
    }

    /**
     * Always true, where vanilla gives false when no path is found.
     */
    public boolean m_26519_(double x, double y, double z, double speed) {
        this.target = new Vec3(x, y, z);
        this.speed = speed;
        return true;
    }

    public boolean m_5624_(Entity entity, double speed) {
        return m_26519_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), speed);
    }

    public boolean m_26571_() {
        return target == null;
    }

    public void m_26573_() {
        target = null;
    }

    /** One step of speed x movement speed blocks (slowness takes 15% a level), or the rest of the way. */
    public void m_7638_() {
        if (target == null)
            return;
        AttributeInstance movement = f_26494_.m_21051_(Attributes.f_22279_);
        double step = speed * (movement == null ? 0.1D : movement.m_22115_());
        MobEffectInstance slow = f_26494_.m_21124_(MobEffects.f_19597_);
        if (slow != null)
            step *= Math.max(0.0D, 1.0D - 0.15D * (slow.m_19564_() + 1));
        Vec3 delta = target.m_82546_(f_26494_.m_20182_());
        double distance = Math.sqrt(delta.m_82557_(Vec3.f_82478_));
        if (distance <= step) {
            f_26494_.m_146884_(target);
            target = null;
        } else {
            f_26494_.m_146884_(f_26494_.m_20182_().m_82549_(delta.m_82490_(step / distance)));
        }
    }
}
