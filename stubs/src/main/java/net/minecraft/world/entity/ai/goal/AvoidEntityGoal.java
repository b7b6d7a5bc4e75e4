// Stand-in for Minecraft's AvoidEntityGoal: runs 10 blocks straight away from the nearest entity of a class within range.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PathfinderMob;

public class AvoidEntityGoal<T extends LivingEntity> extends Goal {
    protected final PathfinderMob f_25015_;
    protected final Class<T> f_25021_;
    private final float maxDist;
    private final double walkSpeed;
    private double x, z;

    /**
     * The sprint speed is ignored and the mob always flees at walk speed, unlike Minecraft, which
     * switches to sprint speed within 7 blocks.
     */
    public AvoidEntityGoal(PathfinderMob mob, Class<T> type, float maxDist, double walkSpeed, double sprintSpeed) {
        this.f_25015_ = mob;
        this.f_25021_ = type;
        this.maxDist = maxDist;
        this.walkSpeed = walkSpeed;
        m_7021_(EnumSet.of(Flag.MOVE));
    }

    @Override
    public boolean m_8036_() {
        T toAvoid = nearest(f_25015_, f_25021_, maxDist, 3.0D, e -> true);
        if (toAvoid == null)
            return false;
        double dx = f_25015_.m_20185_() - toAvoid.m_20185_(), dz = f_25015_.m_20189_() - toAvoid.m_20189_();
        double length = Math.max(Math.sqrt(dx * dx + dz * dz), 1.0E-4D);
        x = f_25015_.m_20185_() + dx / length * 10.0D;
        z = f_25015_.m_20189_() + dz / length * 10.0D;
        return true;
    }

    @Override
    public boolean m_8045_() {
        return !f_25015_.m_21573_().m_26571_();
    }

    @Override
    public void m_8056_() {
        f_25015_.m_21573_().m_26519_(x, f_25015_.m_20186_(), z, walkSpeed);
    }
}
