// Stand-in for Minecraft's Registries: keys of the vanilla registries that Forge has no field for (each made with its key).
package net.minecraft.core.registries;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraftforge.registries.ForgeRegistry;

public class Registries {
    public static final ResourceKey<Registry<CreativeModeTab>> f_279569_ = new ForgeRegistry<CreativeModeTab>("creative_mode_tab").getRegistryKey();
    public static final ResourceKey<Registry<DamageType>> f_268580_ = new ForgeRegistry<DamageType>("damage_type").getRegistryKey();
}
