/*
 * Declares every item of the mod in one DeferredRegister under the namespace goblins_tyranny, and
 * on the client attaches a model property to the shield. Each static field is filled at class
 * initialization with a RegistryObject whose supplier builds the item only when Forge fires the
 * item registry event, so no item instance exists while this class loads. Plain block items go
 * through the block helper, which reuses each block's registry name so block and item stay paired.
 * Custom items, armor pieces and spawn eggs register under literal names. Block suppliers call get
 * on the block's RegistryObject, so they depend on Forge filling the block registry before the
 * item registry.
 */
package lanvanor.init;

import lanvanor.block.display.MushroomPadDisplayItem;
import lanvanor.item.BardsTaleItem;
import lanvanor.item.BlazingLiquorItemItem;
import lanvanor.item.BlueLoinclothItem;
import lanvanor.item.BombBagItem;
import lanvanor.item.BombItem;
import lanvanor.item.BottlesItem;
import lanvanor.item.CoinItem;
import lanvanor.item.DeadlyLiquorItemItem;
import lanvanor.item.DecoyItem;
import lanvanor.item.DroblinItemItem;
import lanvanor.item.EngineerScrapItem;
import lanvanor.item.EngineerWorkbenchItem;
import lanvanor.item.FakeGoblinEarsItem;
import lanvanor.item.FireBombItem;
import lanvanor.item.GazBombItem;
import lanvanor.item.GlitteronArmorItem;
import lanvanor.item.GoblinAxeItem;
import lanvanor.item.GoblinIngotItem;
import lanvanor.item.GoblinMaceItem;
import lanvanor.item.GoblinShieldItem;
import lanvanor.item.GoblinSpearItem;
import lanvanor.item.GoblinSwordItem;
import lanvanor.item.GoblinUpgradedMaceItem;
import lanvanor.item.GoblinsMeatItem;
import lanvanor.item.GoblinsPrototypeItem;
import lanvanor.item.HealingBallItem;
import lanvanor.item.MugItem;
import lanvanor.item.MushroomHatItem;
import lanvanor.item.PlateItem;
import lanvanor.item.PopulatedTavernItem;
import lanvanor.item.PurpleLoinclothItem;
import lanvanor.item.RedLoinclothItem;
import lanvanor.item.ReinforcedPrototypeItem;
import lanvanor.item.UpgradedPrototypeItem;

import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Subscribes on the mod event bus and only on the physical client, so clientLoad never runs on a
 * dedicated server, where the client-only ItemProperties class it uses is absent.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class LanvaNorModItems {
	/**
	 * Must stay above every other static field. Fields initialize top to bottom, and each field
	 * below calls register on this object, directly or through block, so moving it lower would
	 * make those calls hit a null REGISTRY. Entries are only created once this register is
	 * attached to a mod event bus.
	 */
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, "goblins_tyranny");
	/**
	 * From here on, block items take their name from the matching block in LanvaNorModBlocks.
	 * Reading that class here runs its static initialization first, so each block RegistryObject
	 * already carries an id when block reads it.
	 */
	public static final RegistryObject<Item> HUT_LOGS = block(LanvaNorModBlocks.HUT_LOGS);
	public static final RegistryObject<Item> HUT_LOGS_WALL = block(LanvaNorModBlocks.HUT_LOGS_WALL);
	public static final RegistryObject<Item> HUT_LOGS_SLAB = block(LanvaNorModBlocks.HUT_LOGS_SLAB);
	public static final RegistryObject<Item> HUT_WINDOW = block(LanvaNorModBlocks.HUT_WINDOW);
	public static final RegistryObject<Item> MOSSY_HUT_LOGS = block(LanvaNorModBlocks.MOSSY_HUT_LOGS);
	public static final RegistryObject<Item> MOSSY_HUT_LOGS_WALL = block(LanvaNorModBlocks.MOSSY_HUT_LOGS_WALL);
	public static final RegistryObject<Item> MOSSY_HUT_LOGS_SLAB = block(LanvaNorModBlocks.MOSSY_HUT_LOGS_SLAB);
	public static final RegistryObject<Item> HUT_TORCH = block(LanvaNorModBlocks.HUT_TORCH);
	public static final RegistryObject<Item> HUT_SPIKE = block(LanvaNorModBlocks.HUT_SPIKE);
	public static final RegistryObject<Item> ALARM_HORN = block(LanvaNorModBlocks.ALARM_HORN);
	public static final RegistryObject<Item> GOBLIN_PODZOL = block(LanvaNorModBlocks.GOBLIN_PODZOL);
	public static final RegistryObject<Item> PODZOL_PATH = block(LanvaNorModBlocks.PODZOL_PATH);
	public static final RegistryObject<Item> GOAT_HIDE = block(LanvaNorModBlocks.GOAT_HIDE);
	public static final RegistryObject<Item> TOTEM_BLOCK = block(LanvaNorModBlocks.TOTEM_BLOCK);
	public static final RegistryObject<Item> MOSSY_TOTEM_BLOCK = block(LanvaNorModBlocks.MOSSY_TOTEM_BLOCK);
	/**
	 * Armor fields keep their concrete item type rather than Item, so callers can use the subclass
	 * without casting. The ArmorItem.Type argument picks the slot the piece occupies.
	 */
	public static final RegistryObject<GoblinsPrototypeItem> GOBLINS_PROTOTYPE_CHESTPLATE = REGISTRY.register("goblins_prototype_chestplate", () -> new GoblinsPrototypeItem(ArmorItem.Type.CHESTPLATE, new Item.Properties()));
	public static final RegistryObject<UpgradedPrototypeItem> UPGRADED_PROTOTYPE_CHESTPLATE = REGISTRY.register("upgraded_prototype_chestplate", () -> new UpgradedPrototypeItem(ArmorItem.Type.CHESTPLATE, new Item.Properties()));
	/**
	 * The four reinforced pieces share ReinforcedPrototypeItem and differ from the other armor
	 * only by one extra Properties setting chained on. Each lambda builds its own fresh
	 * Properties, so no settings are shared between pieces.
	 */
	public static final RegistryObject<ReinforcedPrototypeItem> REINFORCED_PROTOTYPE_HELMET = REGISTRY.register("reinforced_prototype_helmet", () -> new ReinforcedPrototypeItem(ArmorItem.Type.HELMET, new Item.Properties().m_41486_()));
	public static final RegistryObject<ReinforcedPrototypeItem> REINFORCED_PROTOTYPE_CHESTPLATE = REGISTRY.register("reinforced_prototype_chestplate", () -> new ReinforcedPrototypeItem(ArmorItem.Type.CHESTPLATE, new Item.Properties().m_41486_()));
	public static final RegistryObject<ReinforcedPrototypeItem> REINFORCED_PROTOTYPE_LEGGINGS = REGISTRY.register("reinforced_prototype_leggings", () -> new ReinforcedPrototypeItem(ArmorItem.Type.LEGGINGS, new Item.Properties().m_41486_()));
	public static final RegistryObject<ReinforcedPrototypeItem> REINFORCED_PROTOTYPE_BOOTS = REGISTRY.register("reinforced_prototype_boots", () -> new ReinforcedPrototypeItem(ArmorItem.Type.BOOTS, new Item.Properties().m_41486_()));
	/**
	 * MUGS through MUGS_4 are four separate blocks, each with its own item. Names must be unique
	 * across this register, because DeferredRegister throws when a second entry uses a name
	 * already taken.
	 */
	public static final RegistryObject<Item> MUGS = block(LanvaNorModBlocks.MUGS);
	public static final RegistryObject<Item> MUGS_2 = block(LanvaNorModBlocks.MUGS_2);
	public static final RegistryObject<Item> MUGS_3 = block(LanvaNorModBlocks.MUGS_3);
	public static final RegistryObject<Item> MUGS_4 = block(LanvaNorModBlocks.MUGS_4);
	public static final RegistryObject<Item> COW_HIDE = block(LanvaNorModBlocks.COW_HIDE);
	public static final RegistryObject<Item> WOLF_HIDE = block(LanvaNorModBlocks.WOLF_HIDE);
	public static final RegistryObject<Item> BEAR_HIDE = block(LanvaNorModBlocks.BEAR_HIDE);
	/**
	 * Items built with a no-argument constructor set up their own Properties inside their class.
	 * Only the name passed here ties them to the registry.
	 */
	public static final RegistryObject<Item> MUG = REGISTRY.register("mug", () -> new MugItem());
	/**
	 * ForgeSpawnEggItem takes the entity type as a RegistryObject supplier, so the entity need not
	 * exist yet. It then takes a base color and a spots color as packed ARGB ints. The values are
	 * negative because the alpha byte is 0xFF: every color in this class lies between -16777216
	 * and -1, which is the signed form of 0xFF000000 to 0xFFFFFFFF.
	 */
	public static final RegistryObject<Item> BARD_SPAWN_EGG = REGISTRY.register("bard_spawn_egg", () -> new ForgeSpawnEggItem(LanvaNorModEntities.BARD, -10718649, -10407640, new Item.Properties()));
	public static final RegistryObject<Item> BEAR_STOOL = block(LanvaNorModBlocks.BEAR_STOOL);
	public static final RegistryObject<Item> COW_STOOL = block(LanvaNorModBlocks.COW_STOOL);
	public static final RegistryObject<Item> WOLF_STOOL = block(LanvaNorModBlocks.WOLF_STOOL);
	public static final RegistryObject<Item> GOAT_STOOL = block(LanvaNorModBlocks.GOAT_STOOL);
	public static final RegistryObject<Item> BARDS_TALE = REGISTRY.register("bards_tale", () -> new BardsTaleItem());
	public static final RegistryObject<Item> POPULATED_TAVERN = REGISTRY.register("populated_tavern", () -> new PopulatedTavernItem());
	public static final RegistryObject<Item> SHAMAN_SKULL = block(LanvaNorModBlocks.SHAMAN_SKULL);
	/**
	 * The three mini goblin eggs share the base color -6624923 and differ only in the spots color.
	 */
	public static final RegistryObject<Item> MINI_GOBLIN_1_SPAWN_EGG = REGISTRY.register("mini_goblin_1_spawn_egg", () -> new ForgeSpawnEggItem(LanvaNorModEntities.MINI_GOBLIN_1, -6624923, -10138625, new Item.Properties()));
	public static final RegistryObject<Item> MINI_GOBLIN_2_SPAWN_EGG = REGISTRY.register("mini_goblin_2_spawn_egg", () -> new ForgeSpawnEggItem(LanvaNorModEntities.MINI_GOBLIN_2, -6624923, -14906369, new Item.Properties()));
	public static final RegistryObject<Item> MINI_GOBLIN_3_SPAWN_EGG = REGISTRY.register("mini_goblin_3_spawn_egg", () -> new ForgeSpawnEggItem(LanvaNorModEntities.MINI_GOBLIN_3, -6624923, -46786, new Item.Properties()));
	/**
	 * LIQUOR_BOTTLES through LIQUOR_BOTTLES_4 are block items, distinct from the single custom
	 * BOTTLES item registered just after them under its own literal name.
	 */
	public static final RegistryObject<Item> LIQUOR_BOTTLES = block(LanvaNorModBlocks.LIQUOR_BOTTLES);
	public static final RegistryObject<Item> LIQUOR_BOTTLES_2 = block(LanvaNorModBlocks.LIQUOR_BOTTLES_2);
	public static final RegistryObject<Item> LIQUOR_BOTTLES_3 = block(LanvaNorModBlocks.LIQUOR_BOTTLES_3);
	public static final RegistryObject<Item> LIQUOR_BOTTLES_4 = block(LanvaNorModBlocks.LIQUOR_BOTTLES_4);
	public static final RegistryObject<Item> BOTTLES = REGISTRY.register("bottles", () -> new BottlesItem());
	public static final RegistryObject<Item> SHELF = block(LanvaNorModBlocks.SHELF);
	public static final RegistryObject<Item> BLACKSMITH_GOBLIN_SPAWN_EGG = REGISTRY.register("blacksmith_goblin_spawn_egg", () -> new ForgeSpawnEggItem(LanvaNorModEntities.BLACKSMITH_GOBLIN, -9800127, -5786947, new Item.Properties()));
	/**
	 * The knight and leader eggs share the spots color -9274301 and differ only in the base color.
	 */
	public static final RegistryObject<Item> KNIGHT_GOBLIN_SPAWN_EGG = REGISTRY.register("knight_goblin_spawn_egg", () -> new ForgeSpawnEggItem(LanvaNorModEntities.KNIGHT_GOBLIN, -9419457, -9274301, new Item.Properties()));
	public static final RegistryObject<Item> LEADER_GOBLIN_SPAWN_EGG = REGISTRY.register("leader_goblin_spawn_egg", () -> new ForgeSpawnEggItem(LanvaNorModEntities.LEADER_GOBLIN, -8814146, -9274301, new Item.Properties()));
	public static final RegistryObject<Item> CHAMPION_GOBLIN_SPAWN_EGG = REGISTRY.register("champion_goblin_spawn_egg", () -> new ForgeSpawnEggItem(LanvaNorModEntities.CHAMPION_GOBLIN, -12632257, -11264, new Item.Properties()));
	public static final RegistryObject<Item> SHAMAN_GOBLIN_SPAWN_EGG = REGISTRY.register("shaman_goblin_spawn_egg", () -> new ForgeSpawnEggItem(LanvaNorModEntities.SHAMAN_GOBLIN, -12497092, -3487298, new Item.Properties()));
	/**
	 * The engineer and engineeress eggs share the base color -11305404, and their spots colors
	 * differ.
	 */
	public static final RegistryObject<Item> ENGINEER_GOBLIN_SPAWN_EGG = REGISTRY.register("engineer_goblin_spawn_egg", () -> new ForgeSpawnEggItem(LanvaNorModEntities.ENGINEER_GOBLIN, -11305404, -2458342, new Item.Properties()));
	public static final RegistryObject<Item> ENGINEERESS_GOBLIN_SPAWN_EGG = REGISTRY.register("engineeress_goblin_spawn_egg", () -> new ForgeSpawnEggItem(LanvaNorModEntities.ENGINEERESS_GOBLIN, -11305404, -4534575, new Item.Properties()));
	public static final RegistryObject<Item> DROBLIN_SPAWN_EGG = REGISTRY.register("droblin_spawn_egg", () -> new ForgeSpawnEggItem(LanvaNorModEntities.DROBLIN, -2001354, -3490661, new Item.Properties()));
	public static final RegistryObject<Item> BOMB = REGISTRY.register("bomb", () -> new BombItem());
	public static final RegistryObject<Item> BARTENDER_GOBLIN_SPAWN_EGG = REGISTRY.register("bartender_goblin_spawn_egg", () -> new ForgeSpawnEggItem(LanvaNorModEntities.BARTENDER_GOBLIN, -11694776, -25547, new Item.Properties()));
	public static final RegistryObject<Item> FIRE_BOMB = REGISTRY.register("fire_bomb", () -> new FireBombItem());
	public static final RegistryObject<Item> GAZ_BOMB = REGISTRY.register("gaz_bomb", () -> new GazBombItem());
	public static final RegistryObject<Item> GOBLIN_MACE = REGISTRY.register("goblin_mace", () -> new GoblinMaceItem());
	public static final RegistryObject<Item> PLATE = REGISTRY.register("plate", () -> new PlateItem());
	/**
	 * PLATES through PLATES_4 are block items, separate from the custom PLATE item above. Their
	 * names come from the blocks, so they can only clash with PLATE if a block's id equals plate.
	 */
	public static final RegistryObject<Item> PLATES = block(LanvaNorModBlocks.PLATES);
	public static final RegistryObject<Item> PLATES_2 = block(LanvaNorModBlocks.PLATES_2);
	public static final RegistryObject<Item> PLATES_3 = block(LanvaNorModBlocks.PLATES_3);
	public static final RegistryObject<Item> PLATES_4 = block(LanvaNorModBlocks.PLATES_4);
	public static final RegistryObject<Item> ENGINEER_WORKBENCH_1 = block(LanvaNorModBlocks.ENGINEER_WORKBENCH_1);
	public static final RegistryObject<Item> ENGINEER_WORKBENCH_2 = block(LanvaNorModBlocks.ENGINEER_WORKBENCH_2);
	/**
	 * The workbench item is its own class registered under a literal name, alongside the two block
	 * items above. Its name must differ from both blocks' ids, or registration fails as a
	 * duplicate.
	 */
	public static final RegistryObject<Item> ENGINEER_WORKBENCH = REGISTRY.register("engineer_workbench", () -> new EngineerWorkbenchItem());
	public static final RegistryObject<BlueLoinclothItem> BLUE_LOINCLOTH_CHESTPLATE = REGISTRY.register("blue_loincloth_chestplate", () -> new BlueLoinclothItem(ArmorItem.Type.CHESTPLATE, new Item.Properties()));
	public static final RegistryObject<PurpleLoinclothItem> PURPLE_LOINCLOTH_CHESTPLATE = REGISTRY.register("purple_loincloth_chestplate", () -> new PurpleLoinclothItem(ArmorItem.Type.CHESTPLATE, new Item.Properties()));
	public static final RegistryObject<RedLoinclothItem> RED_LOINCLOTH_CHESTPLATE = REGISTRY.register("red_loincloth_chestplate", () -> new RedLoinclothItem(ArmorItem.Type.CHESTPLATE, new Item.Properties()));
	public static final RegistryObject<Item> ENGINEER_SCRAP = REGISTRY.register("engineer_scrap", () -> new EngineerScrapItem());
	public static final RegistryObject<Item> BOMB_BAG = REGISTRY.register("bomb_bag", () -> new BombBagItem());
	public static final RegistryObject<Item> GOBLIN_SPEAR = REGISTRY.register("goblin_spear", () -> new GoblinSpearItem());
	public static final RegistryObject<Item> GOBLIN_SWORD = REGISTRY.register("goblin_sword", () -> new GoblinSwordItem());
	public static final RegistryObject<Item> GOBLIN_AXE = REGISTRY.register("goblin_axe", () -> new GoblinAxeItem());
	/**
	 * clientLoad reads this field to attach the blocking property. Renaming or removing it means
	 * changing that method too.
	 */
	public static final RegistryObject<Item> GOBLIN_SHIELD = REGISTRY.register("goblin_shield", () -> new GoblinShieldItem());
	public static final RegistryObject<Item> BLAZING_LIQUOR_ITEM = REGISTRY.register("blazing_liquor_item", () -> new BlazingLiquorItemItem());
	public static final RegistryObject<Item> DEADLY_LIQUOR_ITEM = REGISTRY.register("deadly_liquor_item", () -> new DeadlyLiquorItemItem());
	public static final RegistryObject<Item> GOBLIN_HUNTER_SPAWN_EGG = REGISTRY.register("goblin_hunter_spawn_egg", () -> new ForgeSpawnEggItem(LanvaNorModEntities.GOBLIN_HUNTER, -10387897, -12371929, new Item.Properties()));
	public static final RegistryObject<Item> GOBLIN_HUNTSMAN_SPAWN_EGG = REGISTRY.register("goblin_huntsman_spawn_egg", () -> new ForgeSpawnEggItem(LanvaNorModEntities.GOBLIN_HUNTSMAN, -11115190, -13291995, new Item.Properties()));
	public static final RegistryObject<Item> GOBLINS_MEAT = REGISTRY.register("goblins_meat", () -> new GoblinsMeatItem());
	/**
	 * A helmet-slot armor piece, typed as its own class like the other armor fields.
	 */
	public static final RegistryObject<FakeGoblinEarsItem> FAKE_GOBLIN_EARS_HELMET = REGISTRY.register("fake_goblin_ears_helmet", () -> new FakeGoblinEarsItem(ArmorItem.Type.HELMET, new Item.Properties()));
	public static final RegistryObject<Item> GLITTERON_SPAWN_EGG = REGISTRY.register("glitteron_spawn_egg", () -> new ForgeSpawnEggItem(LanvaNorModEntities.GLITTERON, -12821137, -6900674, new Item.Properties()));
	public static final RegistryObject<Item> GLITTERON_ARMOR = REGISTRY.register("glitteron_armor", () -> new GlitteronArmorItem());
	public static final RegistryObject<Item> DROBLIN_ITEM = REGISTRY.register("droblin_item", () -> new DroblinItemItem());
	public static final RegistryObject<Item> CHUBBY_GLITTERON_SPAWN_EGG = REGISTRY.register("chubby_glitteron_spawn_egg", () -> new ForgeSpawnEggItem(LanvaNorModEntities.CHUBBY_GLITTERON, -13285283, -4798924, new Item.Properties()));
	public static final RegistryObject<Item> HEALING_BALL = REGISTRY.register("healing_ball", () -> new HealingBallItem());
	public static final RegistryObject<Item> MERCHANT_SPAWN_EGG = REGISTRY.register("merchant_spawn_egg", () -> new ForgeSpawnEggItem(LanvaNorModEntities.MERCHANT, -10391740, -7129292, new Item.Properties()));
	public static final RegistryObject<MushroomHatItem> MUSHROOM_HAT_HELMET = REGISTRY.register("mushroom_hat_helmet", () -> new MushroomHatItem(ArmorItem.Type.HELMET, new Item.Properties()));
	/**
	 * The three mini drunk goblin eggs share the base color -5928385 and differ only in the spots
	 * color.
	 */
	public static final RegistryObject<Item> MINI_DRUNK_GOB_1_SPAWN_EGG = REGISTRY.register("mini_drunk_gob_1_spawn_egg", () -> new ForgeSpawnEggItem(LanvaNorModEntities.MINI_DRUNK_GOB_1, -5928385, -7908939, new Item.Properties()));
	public static final RegistryObject<Item> MINI_DRUNK_GOB_2_SPAWN_EGG = REGISTRY.register("mini_drunk_gob_2_spawn_egg", () -> new ForgeSpawnEggItem(LanvaNorModEntities.MINI_DRUNK_GOB_2, -5928385, -13340992, new Item.Properties()));
	public static final RegistryObject<Item> MINI_DRUNK_GOB_3_SPAWN_EGG = REGISTRY.register("mini_drunk_gob_3_spawn_egg", () -> new ForgeSpawnEggItem(LanvaNorModEntities.MINI_DRUNK_GOB_3, -5928385, -5949673, new Item.Properties()));
	/**
	 * Named after the block's own id, the same way the block helper names its items, but built as
	 * a MushroomPadDisplayItem instead of a plain BlockItem. The get on the block RegistryObject
	 * runs only inside the supplier, at item registration, after the block exists.
	 */
	public static final RegistryObject<Item> MUSHROOM_PAD = REGISTRY.register(LanvaNorModBlocks.MUSHROOM_PAD.getId().m_135815_(), () -> new MushroomPadDisplayItem(LanvaNorModBlocks.MUSHROOM_PAD.get(), new Item.Properties()));
	public static final RegistryObject<Item> GOBLIN_INGOT = REGISTRY.register("goblin_ingot", () -> new GoblinIngotItem());
	/**
	 * The three barrel variants are plain block items, each named after its block.
	 */
	public static final RegistryObject<Item> TRAPPED_BARREL = block(LanvaNorModBlocks.TRAPPED_BARREL);
	public static final RegistryObject<Item> DEADLY_BARREL = block(LanvaNorModBlocks.DEADLY_BARREL);
	public static final RegistryObject<Item> BLAZING_BARREL = block(LanvaNorModBlocks.BLAZING_BARREL);
	public static final RegistryObject<Item> GOBLIN_UPGRADED_MACE = REGISTRY.register("goblin_upgraded_mace", () -> new GoblinUpgradedMaceItem());
	public static final RegistryObject<Item> COIN = REGISTRY.register("coin", () -> new CoinItem());
	/**
	 * COINS_1 to COINS_6 and COIN_BARREL are block items, separate from the single custom COIN
	 * item above.
	 */
	public static final RegistryObject<Item> COINS_1 = block(LanvaNorModBlocks.COINS_1);
	public static final RegistryObject<Item> COINS_2 = block(LanvaNorModBlocks.COINS_2);
	public static final RegistryObject<Item> COINS_3 = block(LanvaNorModBlocks.COINS_3);
	public static final RegistryObject<Item> COINS_4 = block(LanvaNorModBlocks.COINS_4);
	public static final RegistryObject<Item> COINS_5 = block(LanvaNorModBlocks.COINS_5);
	public static final RegistryObject<Item> COINS_6 = block(LanvaNorModBlocks.COINS_6);
	public static final RegistryObject<Item> COIN_BARREL = block(LanvaNorModBlocks.COIN_BARREL);
	public static final RegistryObject<Item> WANDERER_GOBLIN_SPAWN_EGG = REGISTRY.register("wanderer_goblin_spawn_egg", () -> new ForgeSpawnEggItem(LanvaNorModEntities.WANDERER_GOBLIN, -12037822, -10536669, new Item.Properties()));
	public static final RegistryObject<Item> DECOY = REGISTRY.register("decoy", () -> new DecoyItem());

	/**
	 * Registers a plain BlockItem under the name taken from the block's registry id, so the item
	 * name follows any rename of the block. Only the id is read at call time. block.get() stays
	 * inside the supplier because RegistryObject.get throws if called during class initialization,
	 * before the block registry is filled. Passing the same block twice would register one name
	 * twice and fail.
	 */
	private static RegistryObject<Item> block(RegistryObject<Block> block) {
		return REGISTRY.register(block.getId().m_135815_(), () -> new BlockItem(block.get(), new Item.Properties()));
	}

	/**
	 * Runs once during client setup, which comes after the registries are filled, so
	 * GOBLIN_SHIELD.get() already resolves here.
	 */
	@SubscribeEvent
	public static void clientLoad(FMLClientSetupEvent event) {
		// Setup event handlers can run off the main thread, in parallel with other mods.
		// enqueueWork defers the body to the main thread, because ItemProperties.register writes
		// to shared state that is not thread-safe.
		event.enqueueWork(() -> {
			// Registers a property under the key blocking for the goblin shield. The third
			// argument is the property function that register expects. It is not written anew but
			// fetched from ItemProperties for a vanilla item under the same blocking key, so the
			// shield's model overrides read the same value that item's models read.
			ItemProperties.register(GOBLIN_SHIELD.get(), new ResourceLocation("blocking"), ItemProperties.m_117829_(Items.f_42740_, new ResourceLocation("blocking")));
		});
	}
}
