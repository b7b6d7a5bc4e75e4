/*
 * Holds the deferred registry of block entity types for the "goblins_tyranny" namespace, with one
 * entry, "mushroom_pad", that ties MushroomPadTileEntity to the MUSHROOM_PAD block.
 */
package lanvanor.init;

import lanvanor.block.entity.MushroomPadTileEntity;

import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class LanvaNorModBlockEntities {
	public static final DeferredRegister<BlockEntityType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCK_ENTITY_TYPES, "goblins_tyranny");
	/**
	 * The block's get() sits inside the supplier lambda, so it runs only when the registry invokes
	 * the lambda, not when this class loads.
	 */
	public static final RegistryObject<BlockEntityType<MushroomPadTileEntity>> MUSHROOM_PAD = REGISTRY.register("mushroom_pad", () -> BlockEntityType.Builder.m_155273_(MushroomPadTileEntity::new, LanvaNorModBlocks.MUSHROOM_PAD.get()).m_58966_(null));
}
