/*
 * Exercises the goblin mod's trades, crafting menus, pet inventories and jump-boost chestplates
 * inside a launched test world. Each test starts from a fresh world and server player made in
 * world(), spawns entities into that player's level, and drives them through interactions, button
 * presses looked up in the menus' static guistate maps, and ticks. It then checks inventory
 * counts, persistent flags and capability variables. Several checks read both the server player
 * and the client's local player, so they rely on state reaching the client within the same call.
 */
package lanvanor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Map;

import lanvanor.client.gui.BombWorkbenchScreen;
import lanvanor.client.gui.DroneWorkbenchScreen;
import lanvanor.entity.WandererGoblinEntity;
import lanvanor.init.LanvaNorModBlocks;
import lanvanor.init.LanvaNorModEntities;
import lanvanor.init.LanvaNorModGameRules;
import lanvanor.init.LanvaNorModItems;
import lanvanor.init.LanvaNorModKeyMappings;
import lanvanor.network.LanvaNorModVariables;
import lanvanor.world.inventory.BartenderGuiMenu;
import lanvanor.world.inventory.BlacksmithGUIMenu;
import lanvanor.world.inventory.BlacksmithVanillaGUIMenu;
import lanvanor.world.inventory.BombWorkbenchMenu;
import lanvanor.world.inventory.DroneWorkbenchMenu;
import lanvanor.world.inventory.MerchantGUI2Menu;
import lanvanor.world.inventory.MerchantGUIMenu;

import com.mojang.blaze3d.platform.Window;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.fml.loading.ModLauncher;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class TradeAndJumpTest {
	/**
	 * Replaced before every test, and again for each row of the shop test, so the helpers always
	 * act on the current world's player.
	 */
	private ServerPlayer player;

	@BeforeEach
	void world() {
		ModLauncher.load("goblins_tyranny");
		player = ModLauncher.newWorld();
	}

	/**
	 * Builds an entity of the given type for the player's level and adds it to that level, so
	 * later interactions and ticks see it.
	 */
	private <T extends Entity> T spawn(EntityType<T> type) {
		T entity = type.m_20615_(player.m_9236_());
		player.m_9236_().m_7967_(entity);
		return entity;
	}

	/**
	 * Sums stack sizes over every inventory slot holding exactly this item, so slots of 3 and 2
	 * give 5; an absent item gives 0.
	 */
	private static int count(Player player, Item item) {
		int n = 0;
		for (int i = 0; i < player.m_150109_().m_6643_(); i++)
			n += player.m_150109_().m_8020_(i).m_41720_() == item ? player.m_150109_().m_8020_(i).m_41613_() : 0;
		return n;
	}

	/**
	 * The player is ticked once right after the insert, so the tick has run before the caller's
	 * next press or count.
	 */
	private void give(Item item, int n) {
		player.m_150109_().m_36054_(new ItemStack(item, n));
		player.m_8119_();
	}

	/**
	 * The key is "button:imagebutton_" plus the suffix; a missing key yields null and the call
	 * then throws, failing the test.
	 */
	private static void press(Map<String, Object> guistate, String button) {
		((Button) guistate.get("button:imagebutton_" + button)).m_5691_();
	}

	// the server's flag and the one the screen reads, set by the screen's own client-side run
	private void assertShort(boolean expected, Object what) {
		assertEquals(expected, player.getPersistentData().m_128471_("NotEnoughMoney"), what + " on the server");
		// The side is appended to the message so a failure shows which copy disagrees.
		assertEquals(expected, Minecraft.m_91087_().f_91074_.getPersistentData().m_128471_("NotEnoughMoney"), what + " on the client");
	}

	@Test
	void wandererTakesACoinAndDropsATaggedItemLater() {
		WandererGoblinEntity wanderer = spawn(LanvaNorModEntities.WANDERER_GOBLIN.get());
		// Two coins are held so that one stays in hand after the trade, letting later refusals be
		// checked against a count of 1.
		player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(LanvaNorModItems.COIN.get(), 2));
		// One successful interaction must take one coin, set the goblin's synced ANIMATION to
		// "Gold", give the goblin an effect and complete the player's wanderer_success check.
		assertEquals(InteractionResult.SUCCESS, player.m_36157_(wanderer, InteractionHand.MAIN_HAND));
		assertEquals(1, player.m_21120_(InteractionHand.MAIN_HAND).m_41613_());
		assertEquals("Gold", wanderer.m_20088_().m_135370_(WandererGoblinEntity.ANIMATION));
		assertTrue(wanderer.m_21023_(MobEffects.f_19597_));
		assertTrue(player.m_8960_().m_135996_(player.f_8924_.m_129889_().m_136041_(new ResourceLocation("goblins_tyranny:wanderer_success"))).m_8193_());
		// a coin on cooldown, or no coin, passes
		assertEquals(InteractionResult.PASS, player.m_36157_(wanderer, InteractionHand.MAIN_HAND));
		// The off hand holds a vanilla item instead of a coin; its refusal leaves the main-hand
		// count at 1.
		player.m_21008_(InteractionHand.OFF_HAND, new ItemStack(Items.f_42416_));
		assertEquals(InteractionResult.PASS, player.m_36157_(wanderer, InteractionHand.OFF_HAND));
		assertEquals(1, player.m_21120_(InteractionHand.MAIN_HAND).m_41613_());
		// The empty check runs before each of the 75 server ticks, so no drop may appear in the
		// first 74 ticks.
		for (int tick = 0; tick < 75; tick++) {
			assertTrue(drops().isEmpty());
			player.f_8924_.tick();
		}
		// After the 75th tick exactly one drop exists, and it must be one of the three listed mod
		// items.
		assertEquals(1, drops().size());
		assertTrue(List.of(LanvaNorModItems.GOBLIN_INGOT.get(), LanvaNorModItems.ENGINEER_SCRAP.get(), LanvaNorModItems.BOMB_BAG.get()).contains(drops().get(0).m_32055_().m_41720_()));
		// Counting only these player ticks, the 84th still leaves a refusal and the 85th allows a
		// new trade, pinning the cooldown's end to that tick.
		for (int tick = 0; tick < 84; tick++)
			player.m_8119_();
		assertEquals(InteractionResult.PASS, player.m_36157_(wanderer, InteractionHand.MAIN_HAND));
		player.m_8119_();
		assertEquals(InteractionResult.SUCCESS, player.m_36157_(wanderer, InteractionHand.MAIN_HAND));
	}

	private List<ItemEntity> drops() {
		// Only item entities inside the box from -5 to 5 on each axis around the origin are found;
		// drops farther away are missed.
		return player.m_9236_().m_6249_(null, new AABB(-5, -5, -5, 5, 5, 5), ItemEntity.class::isInstance).stream().map(ItemEntity.class::cast).toList();
	}

	@Test
	void shopButtonsTakeThePriceOrFlagTheShortfall() {
		// Each row: goblin type, the menu's static guistate map, the button suffix, the price
		// item, the price count and the goods item.
		Object[][] shops = {
				{LanvaNorModEntities.BARTENDER_GOBLIN.get(), BartenderGuiMenu.guistate, "blazing_liquor", Items.f_41952_, 5, LanvaNorModItems.BLAZING_LIQUOR_ITEM.get()},
				{LanvaNorModEntities.MERCHANT.get(), MerchantGUIMenu.guistate, "goathide", Items.f_41953_, 2, LanvaNorModItems.GOAT_HIDE.get()},
				{LanvaNorModEntities.MERCHANT.get(), MerchantGUI2Menu.guistate, "wolfhide", Items.f_41953_, 2, LanvaNorModItems.WOLF_HIDE.get()},
				{LanvaNorModEntities.BLACKSMITH_GOBLIN.get(), BlacksmithGUIMenu.guistate, "goblin_ingot", Items.f_42416_, 1, LanvaNorModItems.GOBLIN_INGOT.get()}};
		for (Object[] shop : shops) {
			// A fresh world per row keeps the price and goods from one shop out of the next shop's
			// counts.
			player = ModLauncher.newWorld();
			Entity goblin = spawn((EntityType<?>) shop[0]);
			// RandomHide is true only for the row using MerchantGUIMenu's map; the other merchant
			// row gets false.
			goblin.getPersistentData().m_128379_("RandomHide", shop[1] == MerchantGUIMenu.guistate);
			Item price = (Item) shop[3], goods = (Item) shop[5];
			int cost = (int) shop[4];
			player.m_36157_(goblin, InteractionHand.MAIN_HAND);
			@SuppressWarnings("unchecked")
			Map<String, Object> guistate = (Map<String, Object>) shop[1];
			// Bartender trace: 5 − 1 = 4 price items, so the press takes nothing and sets the
			// flag; one more makes 5, and the press leaves 0 price items and 1 goods item and
			// clears the flag.
			give(price, cost - 1);
			press(guistate, (String) shop[2]);
			assertEquals(cost - 1, count(player, price), shop[2] + " takes nothing when short");
			assertEquals(0, count(player, goods));
			assertShort(true, shop[2]);
			give(price, 1);
			press(guistate, (String) shop[2]);
			assertEquals(0, count(player, price), shop[2] + " takes the price");
			assertEquals(1, count(player, goods), shop[2] + " gives the goods");
			assertShort(false, shop[2]);
		}
	}

	@Test
	void blacksmithVanillaMenuPreviewsTheIngotAndUsesTheInputs() {
		// The VANILLA_GUI game rule is turned on before the interaction, which must then open a
		// BlacksmithVanillaGUIMenu.
		player.m_9236_().m_46469_().m_46170_(LanvaNorModGameRules.VANILLA_GUI).m_46246_(true, player.f_8924_);
		player.m_36157_(spawn(LanvaNorModEntities.BLACKSMITH_GOBLIN.get()), InteractionHand.MAIN_HAND);
		BlacksmithVanillaGUIMenu menu = assertInstanceOf(BlacksmithVanillaGUIMenu.class, player.f_36096_);
		Item[] inputs = {Items.f_42416_, Items.f_42413_, Items.f_42403_};
		// Each input is a stack of 2 placed in inventory slot i and passed to the menu as slot 31
		// + i; output slot 3 stays empty until all three are in.
		for (int i = 0; i < 3; i++) {
			player.m_150109_().m_6836_(i, new ItemStack(inputs[i], 2));
			assertTrue(menu.m_38853_(3).m_7993_().m_41619_());
			menu.m_7648_(player, 31 + i);
		}
		assertEquals(LanvaNorModItems.GOBLIN_INGOT.get(), menu.m_38853_(3).m_7993_().m_41720_());
		// Taking the output gives one ingot and uses one of each input, 2 becoming 1; since one of
		// each remains, the preview returns.
		menu.m_7648_(player, 3);
		assertEquals(1, count(player, LanvaNorModItems.GOBLIN_INGOT.get()));
		for (int i = 0; i < 3; i++)
			assertEquals(1, menu.m_38853_(i).m_7993_().m_41613_());
		assertEquals(LanvaNorModItems.GOBLIN_INGOT.get(), menu.m_38853_(3).m_7993_().m_41720_());
		// Moving input slot 0 out leaves too few inputs, so output slot 3 must be empty.
		menu.m_7648_(player, 0);
		assertTrue(menu.m_38853_(3).m_7993_().m_41619_(), "the preview goes without all three inputs");
	}

	@Test
	void bombWorkbenchCraftsBombsAndTurnsToTheDronePage() {
		BlockPos pos = new BlockPos(0, 64, 0);
		// The workbench block is placed at (0, 64, 0), and its use call with a hit on the top face
		// must open BombWorkbenchScreen on the client.
		player.m_9236_().m_7731_(pos, LanvaNorModBlocks.ENGINEER_WORKBENCH_1.get().m_49966_(), 3);
		LanvaNorModBlocks.ENGINEER_WORKBENCH_1.get().m_6227_(player.m_9236_().m_8055_(pos), player.m_9236_(), pos, player, InteractionHand.MAIN_HAND, new BlockHitResult(new Vec3(0.5, 64.5, 0.5), Direction.UP, pos, false));
		assertInstanceOf(BombWorkbenchScreen.class, Minecraft.m_91087_().f_91080_);
		// Given: 2 scrap, 2 of one vanilla item and 1 of another; the gaz bomb press fails for the
		// spider eye its message names, and bomb plus firebomb then spend all of these.
		give(LanvaNorModItems.ENGINEER_SCRAP.get(), 2);
		give(Items.f_42403_, 2);
		give(Items.f_42593_, 1);
		press(BombWorkbenchMenu.guistate, "gazbomb");
		assertEquals(0, count(player, LanvaNorModItems.GAZ_BOMB.get()), "no spider eye, no gaz bomb");
		press(BombWorkbenchMenu.guistate, "bomb");
		press(BombWorkbenchMenu.guistate, "firebomb");
		assertEquals(1, count(player, LanvaNorModItems.BOMB.get()));
		assertEquals(1, count(player, LanvaNorModItems.FIRE_BOMB.get()));
		// The three counts summing to 0 proves every given ingredient was used up.
		assertEquals(0, count(player, LanvaNorModItems.ENGINEER_SCRAP.get()) + count(player, Items.f_42403_) + count(player, Items.f_42593_));

		// The left arrow must swap both the client screen and the server menu to the drone
		// workbench.
		press(BombWorkbenchMenu.guistate, "leftarrow");
		DroneWorkbenchScreen drone = assertInstanceOf(DroneWorkbenchScreen.class, Minecraft.m_91087_().f_91080_);
		assertInstanceOf(DroneWorkbenchMenu.class, player.f_36096_);
		for (Item item : new Item[] {LanvaNorModItems.ENGINEER_SCRAP.get(), Items.f_151052_, Items.f_151049_, Items.f_42516_})
			give(item, 1);
		// The screen is rendered once at (190, 70) before the click at the same point; the click
		// must report handled, make one DROBLIN item and use up the fourth given item.
		drone.m_88315_(new GuiGraphics(Minecraft.m_91087_()), 190, 70, 0);
		assertTrue(drone.m_6375_(190, 70, 0));
		assertEquals(1, count(player, LanvaNorModItems.DROBLIN_ITEM.get()));
		assertEquals(0, count(player, Items.f_42516_));
		// The right arrow on the drone page leads back to the bomb screen.
		press(DroneWorkbenchMenu.guistate, "rightarrow");
		assertInstanceOf(BombWorkbenchScreen.class, Minecraft.m_91087_().f_91080_);
	}

	@Test
	void glitteronInventoriesKeepTheirItemsAcrossSaveAndLoad() {
		for (EntityType<? extends Entity> type : List.of(LanvaNorModEntities.GLITTERON.get(), LanvaNorModEntities.CHUBBY_GLITTERON.get())) {
			Entity pet = spawn(type);
			// The player interacts with the pet twice before the test works with the open menu's
			// slots.
			player.m_36157_(pet, InteractionHand.MAIN_HAND);
			player.m_36157_(pet, InteractionHand.MAIN_HAND);
			player.m_150109_().m_6836_(0, new ItemStack(LanvaNorModItems.GLITTERON_ARMOR.get()));
			// Index size − 9 is the first of the open menu's last nine slots; the armor leaving
			// the inventory shows that it moved to the pet.
			player.f_36096_.m_7648_(player, player.f_36096_.f_38839_.size() - 9);
			assertEquals(0, count(player, LanvaNorModItems.GLITTERON_ARMOR.get()), type + " takes the armor");
			// A new entity of the same type loads the pet's saved tag, and slot 0 of its item
			// handler must hold the armor.
			Entity loaded = type.m_20615_(player.m_9236_());
			loaded.m_20258_(pet.m_20240_(new CompoundTag()));
			assertEquals(LanvaNorModItems.GLITTERON_ARMOR.get(), loaded.getCapability(ForgeCapabilities.ITEM_HANDLER, null).orElse(null).getStackInSlot(0).m_41720_());
		}
	}

	private LanvaNorModVariables.PlayerVariables vars(Player player) {
		// Yields null when the capability is absent, so any field read in the caller then throws.
		return player.getCapability(LanvaNorModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}

	/** Images the jump gauge draws this frame: the frame, then one per charge segment. */
	private static int gauge() {
		// A one-element array lets the anonymous subclass below increment the count.
		int[] images = {0};
		// Posts a pre-render GUI event with a 427 by 240 window; only calls to the overridden
		// m_280163_ overload are counted, and they draw nothing.
		MinecraftForge.EVENT_BUS.post(new RenderGuiEvent.Pre(new Window(427, 240), new GuiGraphics(Minecraft.m_91087_()) {
			@Override
			public void m_280163_(ResourceLocation texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
				images[0]++;
			}
		}));
		return images[0];
	}

	@Test
	void jumpBoostChargesWhileHeldAndLaunchesOnRelease() {
		Player local = Minecraft.m_91087_().f_91074_;
		for (Item chestplate : List.of(LanvaNorModItems.UPGRADED_PROTOTYPE_CHESTPLATE.get(), LanvaNorModItems.REINFORCED_PROTOTYPE_CHESTPLATE.get())) {
			player.m_8061_(EquipmentSlot.CHEST, new ItemStack(chestplate));
			// Ticking until Charge is no longer positive drains what the previous chestplate left;
			// the next check needs it strictly below 0.
			do
				player.m_8119_();
			while (vars(player).Charge > 0);
			assertTrue(vars(player).Charge < 0);
			// Pressing must start charging at 0 and already show that on the client player.
			LanvaNorModKeyMappings.JUMP_BOOST.m_7249_(true);
			assertTrue(vars(player).ChargingJump);
			assertEquals(0, vars(player).Charge);
			assertTrue(vars(local).ChargingJump, "synced to the client");
			assertEquals(0, vars(local).Charge);
			player.m_8119_();
			// The first tick adds 0.05.
			assertEquals(0.05, vars(player).Charge, 1e-9);
			for (int tick = 0; tick < 40; tick++)
				player.m_8119_();
			// After 41 ticks in all, Charge is within 0.025 of 1.525, matches the client, and the
			// gauge draws its frame and 10 segments.
			assertEquals(1.525, vars(player).Charge, 0.025);
			assertEquals(vars(player).Charge, vars(local).Charge);
			assertEquals(11, gauge(), "the frame and all 10 segments");
			double charge = vars(player).Charge;
			// Release must stop charging, set the vertical motion to exactly the charge and write
			// "Jump" to the chestplate's geckoAnim tag.
			LanvaNorModKeyMappings.JUMP_BOOST.m_7249_(false);
			assertFalse(vars(player).ChargingJump);
			assertEquals(charge, player.m_20184_().f_82480_, 1e-9);
			assertEquals("Jump", player.m_6844_(EquipmentSlot.CHEST).m_41783_().m_128461_("geckoAnim"));
			// The next tick drains 0.025, taking Charge under 1.5, so the gauge shows one image
			// fewer.
			player.m_8119_();
			assertEquals(charge - 0.025, vars(player).Charge, 1e-9);
			assertEquals(10, gauge(), "one segment less once Charge drops under 1.5");
			// A press while Charge is still positive does not start a new charge.
			LanvaNorModKeyMappings.JUMP_BOOST.m_7249_(true);
			assertFalse(vars(player).ChargingJump, "no new charge while Charge > 0");
			LanvaNorModKeyMappings.JUMP_BOOST.m_7249_(false);
		}
		// 200 ticks drain Charge to within 0.025 of -1, where no gauge image is drawn.
		for (int tick = 0; tick < 200; tick++)
			player.m_8119_();
		assertEquals(-1, vars(player).Charge, 0.025);
		assertEquals(0, gauge(), "no gauge once drained");
		// GOBLINS_PROTOTYPE_CHESTPLATE can't start a charge, and Charge stays near -1.
		player.m_8061_(EquipmentSlot.CHEST, new ItemStack(LanvaNorModItems.GOBLINS_PROTOTYPE_CHESTPLATE.get()));
		LanvaNorModKeyMappings.JUMP_BOOST.m_7249_(true);
		assertFalse(vars(player).ChargingJump, "no charge without the upgraded or reinforced chestplate");
		LanvaNorModKeyMappings.JUMP_BOOST.m_7249_(false);
		assertEquals(-1, vars(player).Charge, 0.025);
	}
}
