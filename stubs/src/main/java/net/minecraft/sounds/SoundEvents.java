// Stand-in for Minecraft's SoundEvents: the vanilla sounds this project names.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

public class SoundEvents {
    public static final SoundEvent f_12474_ = SoundEvent.m_262824_(new ResourceLocation("block.snow.break"));
}
