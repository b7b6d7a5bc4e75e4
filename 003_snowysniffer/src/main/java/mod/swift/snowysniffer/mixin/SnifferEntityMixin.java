/*
 * Adds a snow state to Sniffer, held in two Boolean synced data entries and exposed through
 * MaybeSnowy. Each tick in a level whose m_5776_() is false weighs weather, biome, fluids and
 * nearby heat blocks to set or clear HAS_SNOW, and later checks in the same tick can undo earlier
 * ones. isSnowy reads HAS_SNOW only once LOADED_ON_SERVER is true; before that it falls back to
 * the custom name and the weather. A HAS_SNOW update that leaves the sniffer not snowy shows a
 * burst of particles.
 */
package mod.swift.snowysniffer.mixin;

import java.util.Objects;

import mod.swift.snowysniffer.interfaces.MaybeSnowy;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.tags.FluidTags;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.animal.sniffer.Sniffer;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.material.Fluids;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(Sniffer.class)
public abstract class SnifferEntityMixin extends Entity implements MaybeSnowy {

    @Unique
    private static final EntityDataAccessor<Boolean> HAS_SNOW = SynchedEntityData.m_135353_(Sniffer.class, EntityDataSerializers.f_135035_);

    /**
     * Set only for sniffers built in a level whose m_5776_() is false; while it stays false,
     * isSnowy ignores HAS_SNOW.
     */
    @Unique
    private static final EntityDataAccessor<Boolean> LOADED_ON_SERVER = SynchedEntityData.m_135353_(Sniffer.class, EntityDataSerializers.f_135035_);

    /**
     * Runs after the Sniffer constructor, so both entries are defined as false before any tick,
     * save or load reads them, and only then is LOADED_ON_SERVER raised.
     */
    @Inject(at = @At("TAIL"), method = "<init>")
    private void init(EntityType<? extends Animal> entityType, Level level, CallbackInfo ci) {
        this.f_19804_.m_135372_(HAS_SNOW, false);
        this.f_19804_.m_135372_(LOADED_ON_SERVER, false);
        if (!level.m_5776_())
            this.f_19804_.m_135381_(LOADED_ON_SERVER, true);
    }

    public SnifferEntityMixin(EntityType<?> entityType, Level level) {
        super(entityType, level);
    }

    @Inject(at = @At("HEAD"), method = "tick")
    private void tick(CallbackInfo ci) {
        if (this.m_9236_().m_5776_())
            return;
        // When f_146808_ is true, a sniffer that is not snowy becomes snowy; otherwise, being in
        // fluid tagged f_13131_ clears the snow.
        if (this.f_146808_ && !this.isSnowy())
            this.setSnowy(true);
        else if (this.m_204029_(FluidTags.f_13131_) && this.isSnowy())
            this.setSnowy(false);

        // Worked case: a sniffer with f_146808_ set in a biome where isTooHot holds is made snowy
        // above, then cleared here, so it ends every such tick without snow.
        if (shouldSetHasSnowToTrue())
            this.f_19804_.m_135381_(HAS_SNOW, true);
        else if (shouldRemoveHasSnow())
            this.f_19804_.m_135381_(HAS_SNOW, false);

        // Thanks to short-circuiting, the block scan in closeToHeat runs only on ticks where
        // m_188503_(240) returns 0.
        if (f_19796_.m_188503_(240) == 0 && closeToHeat())
            this.f_19804_.m_135381_(HAS_SNOW, false);
    }

    @Unique
    private boolean closeToHeat() {
        int maxCheckDistance = 3;

        // Scans a cube reaching 3 blocks out on each axis from the block position and stops at the
        // first fluid f_76195_ or block f_50683_ or f_50083_.
        for(BlockPos blockPos : BlockPos.m_121976_(
                this.m_146903_() - maxCheckDistance, this.m_146904_() - maxCheckDistance, this.m_146907_() - maxCheckDistance,
                this.m_146903_() + maxCheckDistance, this.m_146904_() + maxCheckDistance, this.m_146907_() + maxCheckDistance
        )) {
            BlockState blockState = this.m_9236_().m_8055_(blockPos);
            if (blockState.m_60819_().m_192917_(Fluids.f_76195_) || blockState.m_60713_(Blocks.f_50683_) ||
                    blockState.m_60713_(Blocks.f_50083_))
                return true;
        }
        return false;
    }

    @Inject(at = @At("HEAD"), method = "onSyncedDataUpdated")
    private void updateSnowy(EntityDataAccessor<?> entityDataAccessor, CallbackInfo ci) {
        // Only a HAS_SNOW update that leaves isSnowy false spawns particles, so gaining snow shows
        // nothing.
        if (HAS_SNOW.equals(entityDataAccessor) && !isSnowy()) {
            addParticlesAroundSelf(ParticleTypes.f_175821_);
        }
    }

    @Unique
    protected void addParticlesAroundSelf(ParticleOptions particleOptions) {
        // Each of the 60 particles starts 0.75 above m_20187_(), with a speed of m_188583_() times
        // 0.02 on each axis.
        for (int i = 0; i < 60; ++i) {
            double xSpeed = this.f_19796_.m_188583_() * 0.02D;
            double ySpeed = this.f_19796_.m_188583_() * 0.02D;
            double zSpeed = this.f_19796_.m_188583_() * 0.02D;
            this.m_9236_().m_7106_(
                    particleOptions,
                    this.m_20208_(0.75),
                    this.m_20187_() + 0.75, this.m_20262_(0.75),
                    xSpeed, ySpeed, zSpeed);
        }
    }

    @Unique
    private boolean isSnowingAt() {
        Level level = this.m_9236_();
        BlockPos blockPos = this.m_20183_();
        // Each early return rejects one condition: m_46471_() is false, m_45527_ is false at the
        // position, or the MOTION_BLOCKING height is above the sniffer, for example 70 over a
        // sniffer at 64. Only after all three pass is the biome's precipitation compared with
        // SNOW.
        if (!level.m_46471_())
            return false;

        if (!level.m_45527_(blockPos))
            return false;

        if (level.m_5452_(Heightmap.Types.MOTION_BLOCKING, blockPos).m_123342_() > blockPos.m_123342_())
            return false;

        Biome biome = level
                .m_204166_(blockPos)
                .m_203334_();

        return biome.m_264600_(blockPos) == Biome.Precipitation.SNOW;
    }

    @Override
    public void setSnowy(boolean snowy) {
        this.f_19804_.m_135381_(HAS_SNOW, snowy);
    }

    @Override
    public boolean isSnowy() {
        // Until LOADED_ON_SERVER is true, HAS_SNOW is ignored and the sniffer counts as snowy when
        // m_7770_() equals the literal component Snowy or isSnowingAt holds.
        if (this.f_19804_.m_135370_(LOADED_ON_SERVER))
            return this.f_19804_.m_135370_(HAS_SNOW);
        else
            return Objects.equals(this.m_7770_(), Component.m_237113_("Snowy")) || isSnowingAt();
    }

    @Unique
    private boolean shouldSetHasSnowToTrue() {
        return isSnowingAt() && !isSnowy();
    }

    @Unique
    private boolean shouldRemoveHasSnow() {
        // Snow is removed only when the sniffer is already snowy and either isTooHot holds or
        // m_46758_ is true at its block position.
        return isSnowy() && (isTooHot() || m_9236_().m_46758_(this.m_20183_()));
    }

    @Unique
    private boolean isTooHot() {
        // The biome's m_47554_() must be greater than 1.0, so 1.0 itself is not too hot but 1.5
        // is.
        return this.m_9236_().m_204166_(this.m_20183_()).m_203334_().m_47554_() > 1.0F;
    }
}
