// Stand-in for Minecraft's Goal: one AI behaviour that a mob's goal selector starts, ticks and stops.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;
import java.util.function.Predicate;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;

public abstract class Goal {
    private final EnumSet<Flag> flags = EnumSet.noneOf(Flag.class);

    public enum Flag {
        MOVE, LOOK, JUMP, TARGET
    }

    public void m_7021_(EnumSet<Flag> flags) {
        this.flags.clear();
        this.flags.addAll(flags);
    }

    public EnumSet<Flag> m_7684_() {
        return flags;
    }

    public abstract boolean m_8036_();

    public boolean m_8045_() {
        return m_8036_();
    }

    public void m_8056_() {
    }

    public void m_8041_() {
    }

    public void m_8037_() {
    }

    /** The nearest living, alive entity of the class around the mob (creative players left out), or null. */
    protected static <T extends Entity> T nearest(Mob mob, Class<T> type, double range, double yRange, Predicate<T> test) {
        T best = null;
        for (Entity e : mob.m_9236_().m_6249_(mob, mob.m_20191_().m_82400_(range), e -> type.isInstance(e))) {
            T t = type.cast(e);
            if (e instanceof LivingEntity living && !living.m_21224_() && !(e instanceof Player p && p.m_7500_()) && Math.abs(e.m_20186_() - mob.m_20186_()) <= yRange
                    && test.test(t) && (best == null || mob.m_20238_(e.m_20182_()) < mob.m_20238_(best.m_20182_())))
                best = t;
        }
        return best;
    }
}
