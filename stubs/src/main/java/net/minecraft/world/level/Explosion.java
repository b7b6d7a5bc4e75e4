// Stand-in for Minecraft's Explosion: hurts and pushes entities near it, and breaks blocks or lights fires only when asked.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class Explosion {
    private final Level level;
    private final Entity source;
    private final Vec3 center;
    private final float radius;

    Explosion(Level level, Entity source, double x, double y, double z, float radius) {
        this.level = level;
        this.source = source;
        this.center = new Vec3(x, y, z);
        this.radius = radius;
    }

    /** Entities within twice the radius take damage and a push that fall off with distance (nothing shields them here). */
    void hurtEntities() {
        double reach = radius * 2.0D;
        for (Entity entity : level.m_6249_(source, new AABB(center, center).m_82400_(reach + 1.0D), entity -> true)) {
            // The push aims from the centre at the feet; Minecraft aims at the eyes for all but
            // TNT.
            Vec3 away = entity.m_20182_().m_82546_(center);
            double distance = Math.sqrt(away.m_82557_(Vec3.f_82478_));
            if (distance > reach)
                continue;
            double impact = 1.0D - distance / reach;
            entity.m_6469_(new DamageSource(Holder.m_205709_(new DamageType("explosion")), source), (float) ((impact * impact + impact) / 2.0D * 7.0D * reach + 1.0D));
            if (distance > 0.0D)
                entity.m_20256_(entity.m_20184_().m_82549_(away.m_82490_(impact / distance)));
        }
    }

    /** Breaks (with drops) the blocks within the radius if asked, and if asked lights a fire on a third of the air blocks there that stand on a solid block. */
    void affectBlocks(boolean breakBlocks, boolean fire) {
        int r = (int) Math.ceil(radius);
        BlockPos middle = BlockPos.m_274561_(center.f_82479_, center.f_82480_, center.f_82481_);
        for (BlockPos pos : BlockPos.m_121976_(middle.m_123341_() - r, middle.m_123342_() - r, middle.m_123343_() - r, middle.m_123341_() + r, middle.m_123342_() + r, middle.m_123343_() + r)) {
            // Blast resistance plays no part here; Minecraft casts rays that resistance stops.
            if (new Vec3(pos.m_123341_() + 0.5D, pos.m_123342_() + 0.5D, pos.m_123343_() + 0.5D).m_82546_(center).m_82557_(Vec3.f_82478_) > radius * radius)
                continue;
            if (breakBlocks)
                level.m_46961_(pos, true);
            if (fire && level.m_8055_(pos).m_60795_() && level.m_8055_(pos.m_7495_()).m_280555_() && level.f_46441_.m_188503_(3) == 0)
                level.m_7731_(pos, Blocks.f_50083_.m_49966_(), 3);
        }
    }
}
