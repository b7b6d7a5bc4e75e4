// Stand-in for Minecraft's MobEffect: a status effect; regeneration heals and poison hurts as they tick, the others only mark the entity.
package net.minecraft.world.effect;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.core.Holder;
import net.minecraft.world.entity.LivingEntity;

public class MobEffect {
    private static final Holder<DamageType> MAGIC = Holder.m_205709_(new DamageType("magic"));
    protected MobEffect(MobEffectCategory category, int color) {
    }

    public void m_6742_(LivingEntity entity, int amplifier) {
        if (this == MobEffects.f_19605_ && entity.m_21223_() < entity.m_21233_())
            entity.m_5634_(1.0F);
        else if (this == MobEffects.f_19614_ && entity.m_21223_() > 1.0F)
            entity.m_6469_(new DamageSource(MAGIC), 1.0F);
    }

    public boolean m_6584_(int duration, int amplifier) {
        int interval = this == MobEffects.f_19605_ ? 50 >> amplifier : this == MobEffects.f_19614_ ? 25 >> amplifier : -1;
        return interval == 0 || interval > 0 && duration % interval == 0;
    }
}
