// Stand-in for Minecraft's DamageTypes: keys of the vanilla damage types this project names, registered in the damage type registry.
package net.minecraft.world.damagesource;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistry;

public interface DamageTypes {
    ResourceKey<DamageType> f_268566_ = register("mob_attack", "mob");

    private static ResourceKey<DamageType> register(String name, String msgId) {
        ResourceKey<DamageType> key = ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation(name));
        ForgeRegistry.byKey(Registries.f_268580_).register(key.location(), new DamageType(msgId));
        return key;
    }
}
