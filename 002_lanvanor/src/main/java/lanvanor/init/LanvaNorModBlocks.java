/*
 * Registers the mod's blocks under the "goblins_tyranny" namespace through a single Forge deferred
 * register. Each public constant pairs a registry path with a supplier that builds a new block
 * instance. Forge runs those suppliers only when the block registry event fires, which happens
 * once REGISTRY has been attached to the mod event bus. Other code reaches each block through its
 * RegistryObject handle, and get() on that handle yields the registered instance only after the
 * event has run.
 */
package lanvanor.init;

import lanvanor.block.AlarmHornBlock;
import lanvanor.block.BearHideBlock;
import lanvanor.block.BearStoolBlock;
import lanvanor.block.BlazingBarrelBlock;
import lanvanor.block.CoinBarrelBlock;
import lanvanor.block.Coins1Block;
import lanvanor.block.Coins2Block;
import lanvanor.block.Coins3Block;
import lanvanor.block.Coins4Block;
import lanvanor.block.Coins5Block;
import lanvanor.block.Coins6Block;
import lanvanor.block.CowHideBlock;
import lanvanor.block.CowStoolBlock;
import lanvanor.block.DeadlyBarrelBlock;
import lanvanor.block.EngineerWorkbench1Block;
import lanvanor.block.EngineerWorkbench2Block;
import lanvanor.block.GoatHideBlock;
import lanvanor.block.GoatStoolBlock;
import lanvanor.block.GoblinPodzolBlock;
import lanvanor.block.HutLogsBlock;
import lanvanor.block.HutLogsSlabBlock;
import lanvanor.block.HutLogsWallBlock;
import lanvanor.block.HutSpikeBlock;
import lanvanor.block.HutTorchBlock;
import lanvanor.block.HutWindowBlock;
import lanvanor.block.LiquorBottles2Block;
import lanvanor.block.LiquorBottles3Block;
import lanvanor.block.LiquorBottles4Block;
import lanvanor.block.LiquorBottlesBlock;
import lanvanor.block.MossyHutLogsBlock;
import lanvanor.block.MossyHutLogsSlabBlock;
import lanvanor.block.MossyHutLogsWallBlock;
import lanvanor.block.MossyTotemBlockBlock;
import lanvanor.block.Mugs2Block;
import lanvanor.block.Mugs3Block;
import lanvanor.block.Mugs4Block;
import lanvanor.block.MugsBlock;
import lanvanor.block.MushroomPadBlock;
import lanvanor.block.Plates2Block;
import lanvanor.block.Plates3Block;
import lanvanor.block.Plates4Block;
import lanvanor.block.PlatesBlock;
import lanvanor.block.PodzolPathBlock;
import lanvanor.block.ShamanSkullBlock;
import lanvanor.block.ShelfBlock;
import lanvanor.block.TotemBlockBlock;
import lanvanor.block.TrappedBarrelBlock;
import lanvanor.block.WolfHideBlock;
import lanvanor.block.WolfStoolBlock;

import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Holds only static state. Loading the class runs every register call in field order, which queues
 * each path and supplier pair but constructs no block.
 */
public class LanvaNorModBlocks {
	/**
	 * Each entry's full id joins this namespace with its path, so "hut_logs" below becomes
	 * goblins_tyranny:hut_logs. Models, loot tables and translations for the block are looked up
	 * under that id, so the namespace string and the resource folders have to agree.
	 */
	public static final DeferredRegister<Block> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCKS, "goblins_tyranny");
	/**
	 * Construction stays inside the supplier so that each block is created during registration
	 * rather than when this class loads. Paths must be lowercase and unique within this register,
	 * and a repeated path makes register throw at class load.
	 */
	public static final RegistryObject<Block> HUT_LOGS = REGISTRY.register("hut_logs",
			() -> new HutLogsBlock());
	public static final RegistryObject<Block> HUT_LOGS_WALL = REGISTRY.register("hut_logs_wall",
			() -> new HutLogsWallBlock());
	public static final RegistryObject<Block> HUT_LOGS_SLAB = REGISTRY.register("hut_logs_slab",
			() -> new HutLogsSlabBlock());
	public static final RegistryObject<Block> HUT_WINDOW = REGISTRY.register("hut_window",
			() -> new HutWindowBlock());
	public static final RegistryObject<Block> MOSSY_HUT_LOGS = REGISTRY.register("mossy_hut_logs",
			() -> new MossyHutLogsBlock());
	public static final RegistryObject<Block> MOSSY_HUT_LOGS_WALL = REGISTRY.register("mossy_hut_logs_wall",
			() -> new MossyHutLogsWallBlock());
	public static final RegistryObject<Block> MOSSY_HUT_LOGS_SLAB = REGISTRY.register("mossy_hut_logs_slab",
			() -> new MossyHutLogsSlabBlock());
	public static final RegistryObject<Block> HUT_TORCH = REGISTRY.register("hut_torch",
			() -> new HutTorchBlock());
	public static final RegistryObject<Block> HUT_SPIKE = REGISTRY.register("hut_spike",
			() -> new HutSpikeBlock());
	public static final RegistryObject<Block> ALARM_HORN = REGISTRY.register("alarm_horn",
			() -> new AlarmHornBlock());
	/**
	 * The handle is filled in by Forge after registration. Calling get() on GOBLIN_PODZOL or any
	 * other constant before the block registry event has run throws instead of returning null, so
	 * static initialisers elsewhere must not call get() early.
	 */
	public static final RegistryObject<Block> GOBLIN_PODZOL = REGISTRY.register("goblin_podzol",
			() -> new GoblinPodzolBlock());
	public static final RegistryObject<Block> PODZOL_PATH = REGISTRY.register("podzol_path",
			() -> new PodzolPathBlock());
	public static final RegistryObject<Block> GOAT_HIDE = REGISTRY.register("goat_hide",
			() -> new GoatHideBlock());
	public static final RegistryObject<Block> TOTEM_BLOCK = REGISTRY.register("totem_block",
			() -> new TotemBlockBlock());
	public static final RegistryObject<Block> MOSSY_TOTEM_BLOCK = REGISTRY.register("mossy_totem_block",
			() -> new MossyTotemBlockBlock());
	public static final RegistryObject<Block> MUGS = REGISTRY.register("mugs",
			() -> new MugsBlock());
	/**
	 * Numbered variants such as mugs_2 through mugs_4 are separate blocks, each with its own id
	 * and class, not block states of one block. Code that treats them as a series has to list each
	 * handle explicitly.
	 */
	public static final RegistryObject<Block> MUGS_2 = REGISTRY.register("mugs_2",
			() -> new Mugs2Block());
	public static final RegistryObject<Block> MUGS_3 = REGISTRY.register("mugs_3",
			() -> new Mugs3Block());
	public static final RegistryObject<Block> MUGS_4 = REGISTRY.register("mugs_4",
			() -> new Mugs4Block());
	public static final RegistryObject<Block> COW_HIDE = REGISTRY.register("cow_hide",
			() -> new CowHideBlock());
	public static final RegistryObject<Block> WOLF_HIDE = REGISTRY.register("wolf_hide",
			() -> new WolfHideBlock());
	public static final RegistryObject<Block> BEAR_HIDE = REGISTRY.register("bear_hide",
			() -> new BearHideBlock());
	public static final RegistryObject<Block> BEAR_STOOL = REGISTRY.register("bear_stool",
			() -> new BearStoolBlock());
	public static final RegistryObject<Block> COW_STOOL = REGISTRY.register("cow_stool",
			() -> new CowStoolBlock());
	public static final RegistryObject<Block> WOLF_STOOL = REGISTRY.register("wolf_stool",
			() -> new WolfStoolBlock());
	public static final RegistryObject<Block> GOAT_STOOL = REGISTRY.register("goat_stool",
			() -> new GoatStoolBlock());
	public static final RegistryObject<Block> SHAMAN_SKULL = REGISTRY.register("shaman_skull",
			() -> new ShamanSkullBlock());
	public static final RegistryObject<Block> LIQUOR_BOTTLES = REGISTRY.register("liquor_bottles",
			() -> new LiquorBottlesBlock());
	public static final RegistryObject<Block> LIQUOR_BOTTLES_2 = REGISTRY.register("liquor_bottles_2",
			() -> new LiquorBottles2Block());
	public static final RegistryObject<Block> LIQUOR_BOTTLES_3 = REGISTRY.register("liquor_bottles_3",
			() -> new LiquorBottles3Block());
	public static final RegistryObject<Block> LIQUOR_BOTTLES_4 = REGISTRY.register("liquor_bottles_4",
			() -> new LiquorBottles4Block());
	public static final RegistryObject<Block> SHELF = REGISTRY.register("shelf",
			() -> new ShelfBlock());
	public static final RegistryObject<Block> PLATES = REGISTRY.register("plates",
			() -> new PlatesBlock());
	public static final RegistryObject<Block> PLATES_2 = REGISTRY.register("plates_2",
			() -> new Plates2Block());
	public static final RegistryObject<Block> PLATES_3 = REGISTRY.register("plates_3",
			() -> new Plates3Block());
	public static final RegistryObject<Block> PLATES_4 = REGISTRY.register("plates_4",
			() -> new Plates4Block());
	/**
	 * The numeric suffixes 1 and 2 are part of the registry path, so item, model and language
	 * entries for these workbenches must use the same numbered names to resolve.
	 */
	public static final RegistryObject<Block> ENGINEER_WORKBENCH_1 = REGISTRY.register("engineer_workbench_1",
			() -> new EngineerWorkbench1Block());
	public static final RegistryObject<Block> ENGINEER_WORKBENCH_2 = REGISTRY.register("engineer_workbench_2",
			() -> new EngineerWorkbench2Block());
	public static final RegistryObject<Block> MUSHROOM_PAD = REGISTRY.register("mushroom_pad",
			() -> new MushroomPadBlock());
	public static final RegistryObject<Block> TRAPPED_BARREL = REGISTRY.register("trapped_barrel",
			() -> new TrappedBarrelBlock());
	public static final RegistryObject<Block> DEADLY_BARREL = REGISTRY.register("deadly_barrel",
			() -> new DeadlyBarrelBlock());
	public static final RegistryObject<Block> BLAZING_BARREL = REGISTRY.register("blazing_barrel",
			() -> new BlazingBarrelBlock());
	/**
	 * The path string is what saved worlds store. Renaming "coins_1" or any other path after
	 * worlds exist leaves previously placed blocks without a matching registry entry.
	 */
	public static final RegistryObject<Block> COINS_1 = REGISTRY.register("coins_1",
			() -> new Coins1Block());
	public static final RegistryObject<Block> COINS_2 = REGISTRY.register("coins_2",
			() -> new Coins2Block());
	public static final RegistryObject<Block> COINS_3 = REGISTRY.register("coins_3",
			() -> new Coins3Block());
	public static final RegistryObject<Block> COINS_4 = REGISTRY.register("coins_4",
			() -> new Coins4Block());
	public static final RegistryObject<Block> COINS_5 = REGISTRY.register("coins_5",
			() -> new Coins5Block());
	public static final RegistryObject<Block> COINS_6 = REGISTRY.register("coins_6",
			() -> new Coins6Block());
	/**
	 * A new block needs only another field in this pattern. Any item form of the block has to be
	 * registered separately, because a block DeferredRegister creates no items.
	 */
	public static final RegistryObject<Block> COIN_BARREL = REGISTRY.register("coin_barrel",
			() -> new CoinBarrelBlock());
}
