// Stand-in for Minecraft's Projectile: an entity with an owner that is shot along a direction and reports what it hits.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public abstract class Projectile extends Entity {
    private Entity owner;

    protected Projectile(EntityType<? extends Projectile> type, Level level) {
        super(type, level);
    }

    public void m_5602_(Entity owner) {
        this.owner = owner;
    }

    public Entity m_19749_() {
        return owner;
    }

    /** Motion of the given speed along (x, y, z), spread a little by the inaccuracy; the projectile turns to face it. */
    public void m_6686_(double x, double y, double z, float velocity, float inaccuracy) {
        // A zero direction gives NaN motion here; vanilla normalizes it to zero, so only the
        // spread is left.
        double length = Math.sqrt(x * x + y * y + z * z);
        double spread = 0.0172275D * inaccuracy;
        Vec3 motion = new Vec3(x / length + spread * (f_19796_.m_188500_() - f_19796_.m_188500_()), y / length + spread * (f_19796_.m_188500_() - f_19796_.m_188500_()),
                z / length + spread * (f_19796_.m_188500_() - f_19796_.m_188500_())).m_82490_(velocity);
        m_20256_(motion);
        m_146922_((float) Math.toDegrees(Math.atan2(motion.f_82479_, motion.f_82481_)));
        m_146926_((float) Math.toDegrees(Math.atan2(motion.f_82480_, Math.sqrt(motion.f_82479_ * motion.f_82479_ + motion.f_82481_ * motion.f_82481_))));
    }

    /** What a move by the motion meets: the nearest entity box on the way (not the owner's), else the first block face, else a miss at the end. */
    protected HitResult hitAlong(Vec3 motion) {
        Vec3 from = m_20182_();
        HitResult hit = m_9236_().m_45547_(new ClipContext(from, from.m_82549_(motion), ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, this));
        Vec3 to = hit.m_82450_();
        double best = Double.MAX_VALUE;
        for (Entity entity : m_9236_().m_6249_(this, m_20191_().m_82369_(motion).m_82400_(1.0D),
                e -> e != owner && (e instanceof LivingEntity living ? !living.m_21224_() : e.m_6087_()))) {
            Vec3 at = entity.m_20191_().m_82400_(0.3D).m_82371_(from, to).orElse(null);
            if (at != null && from.m_82557_(at) < best) {
                best = from.m_82557_(at);
                hit = new EntityHitResult(entity, at);
            }
        }
        return hit;
    }

    protected void m_6532_(HitResult hit) {
        if (hit instanceof EntityHitResult entityHit)
            m_5790_(entityHit);
        else if (hit instanceof BlockHitResult blockHit && hit.m_6662_() == HitResult.Type.BLOCK)
            m_8060_(blockHit);
    }

    protected void m_5790_(EntityHitResult hit) {
    }

    protected void m_8060_(BlockHitResult hit) {
    }
}
