/*
 * Registers the mod's one enchantment, boing, as goblins_tyranny:boing through a Forge deferred
 * register whose supplier builds it during the enchantment registry event.
 */
package lanvanor.init;

import lanvanor.enchantment.BoingEnchantment;

import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class LanvaNorModEnchantments {
	public static final DeferredRegister<Enchantment> REGISTRY = DeferredRegister.create(ForgeRegistries.ENCHANTMENTS, "goblins_tyranny");
	public static final RegistryObject<Enchantment> BOING = REGISTRY.register("boing",
			() -> new BoingEnchantment());
}
