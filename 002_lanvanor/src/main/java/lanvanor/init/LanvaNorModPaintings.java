/*
 * Registers five painting variants, with sizes given in pixels as width then height.
 */
package lanvanor.init;

import net.minecraft.world.entity.decoration.PaintingVariant;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class LanvaNorModPaintings {
	public static final DeferredRegister<PaintingVariant> REGISTRY = DeferredRegister
			.create(ForgeRegistries.PAINTING_VARIANTS, "goblins_tyranny");
	/**
	 * Vanilla uses 16 pixels per block, so 16 by 32 is one block wide and two tall, and 64 by 64
	 * covers four blocks by four.
	 */
	public static final RegistryObject<PaintingVariant> POSTERBARD = REGISTRY.register("posterbard",
			() -> new PaintingVariant(16, 32));
	public static final RegistryObject<PaintingVariant> BEER_POSTER = REGISTRY.register("beer_poster",
			() -> new PaintingVariant(16, 32));
	public static final RegistryObject<PaintingVariant> HUNTERS_IN_THE_FOREST = REGISTRY
			.register("hunters_in_the_forest", () -> new PaintingVariant(64, 32));
	public static final RegistryObject<PaintingVariant> THE_GOBLIN_KING = REGISTRY.register("the_goblin_king",
			() -> new PaintingVariant(64, 64));
	public static final RegistryObject<PaintingVariant> TAVERN = REGISTRY.register("tavern",
			() -> new PaintingVariant(64, 32));
}
