// Stand-in for Minecraft's MobEffectInstance: an effect on an entity, with its remaining ticks and amplifier.
package net.minecraft.world.effect;

import net.minecraft.world.entity.LivingEntity;

public class MobEffectInstance {
    private final MobEffect effect;
    private int duration;
    private final int amplifier;

    public MobEffectInstance(MobEffect effect, int duration, int amplifier) {
        this(effect, duration, amplifier, false, true);
    }

    public MobEffectInstance(MobEffect effect, int duration, int amplifier, boolean ambient, boolean visible) {
        this.effect = effect;
        this.duration = duration;
        this.amplifier = amplifier;
    }

    public MobEffect m_19544_() {
        return effect;
    }

    public int m_19557_() {
        return duration;
    }

    public int m_19564_() {
        return amplifier;
    }

    /** Applies the effect's tick if due and counts down; false once it has run out. */
    public boolean tick(LivingEntity entity) {
        // An infinite duration (-1) ends at once here, unlike Minecraft.
        if (duration <= 0)
            return false;
        if (effect.m_6584_(duration, amplifier))
            effect.m_6742_(entity, amplifier);
        return --duration > 0;
    }
}
