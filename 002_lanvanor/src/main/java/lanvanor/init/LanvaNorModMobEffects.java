/*
 * Registers the mod's single mob effect, goblins_disguise. The supplier delays building the effect
 * object until Forge runs registration.
 */
package lanvanor.init;

import lanvanor.potion.GoblinsDisguiseMobEffect;

import net.minecraft.world.effect.MobEffect;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class LanvaNorModMobEffects {
	public static final DeferredRegister<MobEffect> REGISTRY = DeferredRegister
			.create(ForgeRegistries.MOB_EFFECTS, "goblins_tyranny");
	public static final RegistryObject<MobEffect> GOBLINS_DISGUISE = REGISTRY.register("goblins_disguise",
			() -> new GoblinsDisguiseMobEffect());
}
