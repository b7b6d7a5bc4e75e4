// Stand-in for Minecraft's MobType: a mob's kind, as enchantments see it.
package net.minecraft.world.entity;

public class MobType {
    public static final MobType f_21640_ = new MobType();
}
