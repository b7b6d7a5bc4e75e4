// Stand-in for Minecraft's LookAtPlayerGoal: now and then looks at the nearest entity of a class for 2 to 4 seconds.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;

public class LookAtPlayerGoal extends Goal {
    protected final Mob f_25512_;
    protected final Class<? extends LivingEntity> f_25515_;
    protected final float f_25514_;
    protected LivingEntity f_25513_;
    private int lookTime;

    public LookAtPlayerGoal(Mob mob, Class<? extends LivingEntity> type, float distance) {
        this.f_25512_ = mob;
        this.f_25515_ = type;
        this.f_25514_ = distance;
        m_7021_(EnumSet.of(Flag.LOOK));
    }

    @Override
    public boolean m_8036_() {
        if (f_25512_.m_217043_().m_188501_() >= 0.02F)
            return false;
        f_25513_ = f_25512_.m_5448_() != null ? f_25512_.m_5448_() : nearest(f_25512_, f_25515_, f_25514_, 3.0D, e -> true);
        return f_25513_ != null;
    }

    @Override
    public boolean m_8045_() {
        return !f_25513_.m_21224_() && !f_25513_.m_213877_() && f_25512_.m_20238_(f_25513_.m_20182_()) <= f_25514_ * f_25514_ && lookTime > 0;
    }

    @Override
    public void m_8056_() {
        lookTime = 40 + f_25512_.m_217043_().m_188503_(40);
    }

    @Override
    public void m_8041_() {
        f_25513_ = null;
    }

    @Override
    public void m_8037_() {
        // Turns the mob itself toward the target, unlike Minecraft, which aims the look control at
        // the target's eyes.
        f_25512_.m_21391_(f_25513_, 10.0F, 40.0F);
        lookTime--;
    }
}
