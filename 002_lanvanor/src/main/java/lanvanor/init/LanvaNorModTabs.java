/*
 * Registers one creative-mode tab under the "goblins_tyranny" namespace through a Forge deferred
 * register and fills it with the mod's blocks and items. A DeferredRegister creates nothing until
 * it is registered on a mod event bus, and GOBLINS_TYRANNY can only be resolved after that
 * registration has run. The tab's icon and contents are built inside lambdas that call get() on
 * entries of LanvaNorModBlocks and LanvaNorModItems. Those entries therefore have to be registered
 * before the tab is displayed, but not when this class is loaded.
 */
package lanvanor.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class LanvaNorModTabs {
    /**
     * The namespace given here, not the package name, prefixes every entry of this register. The
     * registry key passed must match the CreativeModeTab type parameter, or registration of the
     * entry fails.
     */
    public static final DeferredRegister<CreativeModeTab> REGISTRY = DeferredRegister.create(Registries.f_279569_, "goblins_tyranny");
    /**
     * The full tab id becomes goblins_tyranny:goblins_tyranny. The title is a translation key, so
     * it shows as raw text unless a language file defines it. The icon supplier is only run when
     * an icon is needed, which keeps the ALARM_HORN lookup out of class loading. The parameters
     * argument of the contents lambda is never read.
     */
    public static final RegistryObject<CreativeModeTab> GOBLINS_TYRANNY = REGISTRY.register("goblins_tyranny", () -> CreativeModeTab.builder().m_257941_(Component.m_237115_("item_group.goblins_tyranny.goblins_tyranny")).m_257737_(() -> new ItemStack(LanvaNorModBlocks.ALARM_HORN.get())).m_257501_((parameters, tabData) -> {
        // Block entries go through m_5456_() before being handed to tabData, while item entries
        // further down are passed as they are. Each call adds one entry, in the order written.
        tabData.m_246326_(LanvaNorModBlocks.PODZOL_PATH.get().m_5456_());
        tabData.m_246326_(LanvaNorModBlocks.TOTEM_BLOCK.get().m_5456_());
        tabData.m_246326_(LanvaNorModBlocks.HUT_LOGS.get().m_5456_());
        tabData.m_246326_(LanvaNorModBlocks.HUT_LOGS_WALL.get().m_5456_());
        tabData.m_246326_(LanvaNorModBlocks.HUT_LOGS_SLAB.get().m_5456_());
        tabData.m_246326_(LanvaNorModBlocks.MOSSY_TOTEM_BLOCK.get().m_5456_());
        tabData.m_246326_(LanvaNorModBlocks.MOSSY_HUT_LOGS.get().m_5456_());
        tabData.m_246326_(LanvaNorModBlocks.MOSSY_HUT_LOGS_WALL.get().m_5456_());
        tabData.m_246326_(LanvaNorModBlocks.MOSSY_HUT_LOGS_SLAB.get().m_5456_());
        tabData.m_246326_(LanvaNorModBlocks.HUT_WINDOW.get().m_5456_());
        tabData.m_246326_(LanvaNorModBlocks.SHELF.get().m_5456_());
        tabData.m_246326_(LanvaNorModBlocks.HUT_TORCH.get().m_5456_());
        tabData.m_246326_(LanvaNorModBlocks.HUT_SPIKE.get().m_5456_());
        // From here on, entries from the item register are mixed in among block entries rather
        // than kept in a separate group.
        tabData.m_246326_(LanvaNorModItems.ENGINEER_WORKBENCH.get());
        tabData.m_246326_(LanvaNorModItems.DROBLIN_ITEM.get());
        tabData.m_246326_(LanvaNorModItems.DECOY.get());
        tabData.m_246326_(LanvaNorModItems.GOBLIN_MACE.get());
        tabData.m_246326_(LanvaNorModItems.GOBLIN_UPGRADED_MACE.get());
        tabData.m_246326_(LanvaNorModItems.BOMB.get());
        tabData.m_246326_(LanvaNorModItems.FIRE_BOMB.get());
        tabData.m_246326_(LanvaNorModItems.GAZ_BOMB.get());
        tabData.m_246326_(LanvaNorModItems.BOMB_BAG.get());
        tabData.m_246326_(LanvaNorModItems.ENGINEER_SCRAP.get());
        tabData.m_246326_(LanvaNorModItems.GOBLIN_INGOT.get());
        // The same block used for the tab icon is also listed as an ordinary entry here.
        tabData.m_246326_(LanvaNorModBlocks.ALARM_HORN.get().m_5456_());
        tabData.m_246326_(LanvaNorModBlocks.SHAMAN_SKULL.get().m_5456_());
        tabData.m_246326_(LanvaNorModBlocks.GOAT_HIDE.get().m_5456_());
        tabData.m_246326_(LanvaNorModBlocks.COW_HIDE.get().m_5456_());
        tabData.m_246326_(LanvaNorModBlocks.WOLF_HIDE.get().m_5456_());
        tabData.m_246326_(LanvaNorModBlocks.BEAR_HIDE.get().m_5456_());
        tabData.m_246326_(LanvaNorModBlocks.GOAT_STOOL.get().m_5456_());
        tabData.m_246326_(LanvaNorModBlocks.COW_STOOL.get().m_5456_());
        tabData.m_246326_(LanvaNorModBlocks.WOLF_STOOL.get().m_5456_());
        tabData.m_246326_(LanvaNorModBlocks.BEAR_STOOL.get().m_5456_());
        // The coin item sits directly before the barrel blocks, so reordering these lines changes
        // where it appears in the tab.
        tabData.m_246326_(LanvaNorModItems.COIN.get());
        tabData.m_246326_(LanvaNorModBlocks.COIN_BARREL.get().m_5456_());
        tabData.m_246326_(LanvaNorModBlocks.TRAPPED_BARREL.get().m_5456_());
        tabData.m_246326_(LanvaNorModBlocks.DEADLY_BARREL.get().m_5456_());
        tabData.m_246326_(LanvaNorModBlocks.BLAZING_BARREL.get().m_5456_());
        tabData.m_246326_(LanvaNorModItems.PLATE.get());
        tabData.m_246326_(LanvaNorModItems.BOTTLES.get());
        tabData.m_246326_(LanvaNorModItems.MUG.get());
        tabData.m_246326_(LanvaNorModItems.BLAZING_LIQUOR_ITEM.get());
        tabData.m_246326_(LanvaNorModItems.DEADLY_LIQUOR_ITEM.get());
        tabData.m_246326_(LanvaNorModItems.GOBLINS_MEAT.get());
        // Only this block appears among the food and armour items; every other entry in this
        // stretch comes from the item register.
        tabData.m_246326_(LanvaNorModBlocks.MUSHROOM_PAD.get().m_5456_());
        tabData.m_246326_(LanvaNorModItems.MUSHROOM_HAT_HELMET.get());
        tabData.m_246326_(LanvaNorModItems.FAKE_GOBLIN_EARS_HELMET.get());
        tabData.m_246326_(LanvaNorModItems.PURPLE_LOINCLOTH_CHESTPLATE.get());
        tabData.m_246326_(LanvaNorModItems.BLUE_LOINCLOTH_CHESTPLATE.get());
        tabData.m_246326_(LanvaNorModItems.RED_LOINCLOTH_CHESTPLATE.get());
        tabData.m_246326_(LanvaNorModItems.GOBLINS_PROTOTYPE_CHESTPLATE.get());
        tabData.m_246326_(LanvaNorModItems.UPGRADED_PROTOTYPE_CHESTPLATE.get());
        tabData.m_246326_(LanvaNorModItems.REINFORCED_PROTOTYPE_HELMET.get());
        tabData.m_246326_(LanvaNorModItems.REINFORCED_PROTOTYPE_CHESTPLATE.get());
        tabData.m_246326_(LanvaNorModItems.REINFORCED_PROTOTYPE_LEGGINGS.get());
        tabData.m_246326_(LanvaNorModItems.REINFORCED_PROTOTYPE_BOOTS.get());
        tabData.m_246326_(LanvaNorModItems.GLITTERON_ARMOR.get());
        tabData.m_246326_(LanvaNorModItems.GOBLIN_SHIELD.get());
        tabData.m_246326_(LanvaNorModItems.GOBLIN_AXE.get());
        tabData.m_246326_(LanvaNorModItems.GOBLIN_SPEAR.get());
        tabData.m_246326_(LanvaNorModItems.GOBLIN_SWORD.get());
        tabData.m_246326_(LanvaNorModItems.BARDS_TALE.get());
        tabData.m_246326_(LanvaNorModItems.POPULATED_TAVERN.get());
        // Spawn eggs are grouped at the end; a new mob's egg added here keeps that grouping.
        tabData.m_246326_(LanvaNorModItems.MINI_GOBLIN_1_SPAWN_EGG.get());
        tabData.m_246326_(LanvaNorModItems.MINI_DRUNK_GOB_1_SPAWN_EGG.get());
        tabData.m_246326_(LanvaNorModItems.MINI_GOBLIN_2_SPAWN_EGG.get());
        tabData.m_246326_(LanvaNorModItems.MINI_DRUNK_GOB_2_SPAWN_EGG.get());
        tabData.m_246326_(LanvaNorModItems.MINI_GOBLIN_3_SPAWN_EGG.get());
        tabData.m_246326_(LanvaNorModItems.MINI_DRUNK_GOB_3_SPAWN_EGG.get());
        tabData.m_246326_(LanvaNorModItems.KNIGHT_GOBLIN_SPAWN_EGG.get());
        tabData.m_246326_(LanvaNorModItems.LEADER_GOBLIN_SPAWN_EGG.get());
        tabData.m_246326_(LanvaNorModItems.CHAMPION_GOBLIN_SPAWN_EGG.get());
        tabData.m_246326_(LanvaNorModItems.ENGINEER_GOBLIN_SPAWN_EGG.get());
        tabData.m_246326_(LanvaNorModItems.DROBLIN_SPAWN_EGG.get());
        tabData.m_246326_(LanvaNorModItems.ENGINEERESS_GOBLIN_SPAWN_EGG.get());
        tabData.m_246326_(LanvaNorModItems.GOBLIN_HUNTER_SPAWN_EGG.get());
        tabData.m_246326_(LanvaNorModItems.GOBLIN_HUNTSMAN_SPAWN_EGG.get());
        tabData.m_246326_(LanvaNorModItems.SHAMAN_GOBLIN_SPAWN_EGG.get());
        tabData.m_246326_(LanvaNorModItems.BLACKSMITH_GOBLIN_SPAWN_EGG.get());
        tabData.m_246326_(LanvaNorModItems.BARTENDER_GOBLIN_SPAWN_EGG.get());
        tabData.m_246326_(LanvaNorModItems.BARD_SPAWN_EGG.get());
        tabData.m_246326_(LanvaNorModItems.GLITTERON_SPAWN_EGG.get());
        tabData.m_246326_(LanvaNorModItems.CHUBBY_GLITTERON_SPAWN_EGG.get());
        tabData.m_246326_(LanvaNorModItems.MERCHANT_SPAWN_EGG.get());
        // This is the last entry; the chained m_257652_() call below turns the configured builder
        // into the tab that the supplier returns.
        tabData.m_246326_(LanvaNorModItems.WANDERER_GOBLIN_SPAWN_EGG.get());
    }).m_257652_());
}
