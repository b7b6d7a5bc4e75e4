/*
 * Adds a Snowy boolean tag to Animal saving and loading, acting only on instances that implement
 * MaybeSnowy, which the Sniffer mixin provides. Saving records isSnowy and loading passes the tag
 * back through setSnowy.
 */
package mod.swift.snowysniffer.mixin;

import mod.swift.snowysniffer.interfaces.MaybeSnowy;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.animal.Animal;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(Animal.class)
public class SnifferNbtMixin {
    @Inject(at = @At("HEAD"), method = "addAdditionalSaveData")
    private void addSnowySaveData(CompoundTag compoundTag, CallbackInfo ci) {
        // Records isSnowy, which can be the name-and-weather fallback when LOADED_ON_SERVER is
        // false.
        if ((Object) this instanceof MaybeSnowy snowy)
            compoundTag.m_128379_("Snowy", snowy.isSnowy());
    }
    @Inject(at = @At("HEAD"), method = "readAdditionalSaveData")
    private void readSnowySaveData(CompoundTag compoundTag, CallbackInfo ci) {
        if ((Object) this instanceof MaybeSnowy snowy)
            snowy.setSnowy(compoundTag.m_128471_("Snowy"));
    }
}
