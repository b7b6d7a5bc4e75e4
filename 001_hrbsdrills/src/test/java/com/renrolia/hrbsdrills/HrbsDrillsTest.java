/*
 * JUnit tests that load the mod into a new world for each test. They spawn and ride drills, press
 * the fuel key through the client player, and check the spawn egg, riding, the fuel menu on both
 * sides, the burn countdown and the engine tooltip. startWorld runs before every test and puts the
 * player at (0.5, 1, 0.5) above a 7 by 7 floor, with m_146926_ 90 and m_146922_ 30; the egg and
 * menu tests rely on these values. Helpers are shared: drillAt spawns a drill directly, openMenu
 * rides one and presses the key, and graphics records m_280218_ calls instead of drawing.
 */
package com.renrolia.hrbsdrills;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.renrolia.hrbsdrills.client.ClientHandler;
import com.renrolia.hrbsdrills.client.screen.DrillContainerScreen;
import com.renrolia.hrbsdrills.container.DrillContainer;
import com.renrolia.hrbsdrills.entity.DrillEntity;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.stats.Stats;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.fml.loading.ModLauncher;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class HrbsDrillsTest {
    /**
     * Index of the fuel slot among the DrillContainer's 37 slots.
     */
    private static final int FUEL_SLOT = 27;
    private ServerPlayer player;
    private ServerLevel level;
    /**
     * The single client instance; pressFuelKey ticks its player, and the screen tests read its
     * f_91080_.
     */
    private final Minecraft minecraft = Minecraft.m_91087_();

    @BeforeEach
    void startWorld() {
        ModLauncher.load(HrbsDrills.MOD_ID);
        player = ModLauncher.newWorld();
        level = (ServerLevel) player.m_9236_();
        // Lays Blocks.f_50069_ at y 0 from -3 to 3 on x and z, so the egg has a floor to hit and
        // there is room for the block placed at (1, 1, 0) later.
        for (int x = -3; x <= 3; x++)
            for (int z = -3; z <= 3; z++)
                level.m_46597_(new BlockPos(x, 0, z), Blocks.f_50069_.m_49966_());
        // The egg test expects the drill at this same x of 0.5 and y of 1.0.
        player.m_6034_(0.5, 1, 0.5);
        player.m_146926_(90);
        player.m_146922_(30);
    }

    private List<DrillEntity> drills() {
        // Counts every drill spawned so far in this test, whether it came from the egg or from
        // drillAt.
        return level.data().entities.values().stream().filter(e -> e instanceof DrillEntity).map(e -> (DrillEntity) e).toList();
    }

    private InteractionResult useEgg(ItemStack egg) {
        player.m_21008_(InteractionHand.MAIN_HAND, egg);
        return HrbsDrills.DRILL_SPAWN_EGG.get().m_7203_(level, player, InteractionHand.MAIN_HAND).m_19089_();
    }

    private DrillEntity drillUnderPlayer() {
        // At y 1 the drill sits at the player's own position, close enough to interact with and
        // ride.
        return drillAt(1);
    }

    private DrillEntity drillAt(double y) {
        // Spawns through the entity type without the egg, so no stack or stat changes.
        DrillEntity drill = HrbsDrills.DRILL.get().m_20615_(level);
        drill.m_6034_(0.5, y, 0.5);
        level.m_7967_(drill);
        return drill;
    }

    @Test
    void eggPlacesADrillAtTheHitPoint() {
        ItemStack egg = new ItemStack(HrbsDrills.DRILL_SPAWN_EGG.get());
        assertEquals(1, egg.m_41741_());

        // The drill lands at x 0.5 and y 1.0 and takes m_146908_ 30 from the player's m_146922_;
        // the stack empties and the use stat becomes 1.
        assertEquals(InteractionResult.CONSUME, useEgg(egg));
        DrillEntity drill = drills().get(0);
        assertEquals(0.5, drill.m_20185_(), 1e-6);
        assertEquals(1.0, drill.m_20186_(), 1e-6);
        assertEquals(30, drill.m_146908_());
        assertTrue(egg.m_41619_(), "a survival player uses the egg up");
        assertEquals(1, player.m_8951_().m_13015_(Stats.f_12982_.m_12902_(HrbsDrills.DRILL_SPAWN_EGG.get())));
    }

    @Test
    void eggIsRefusedWhereNoDrillCanGo() {
        ItemStack egg = new ItemStack(HrbsDrills.DRILL_SPAWN_EGG.get());
        player.m_146926_(-90);
        assertEquals(InteractionResult.PASS, useEgg(egg), "nothing in reach");

        player.m_146926_(90);
        // The block is set back to Blocks.f_50016_ afterwards, so the next case starts from the
        // clear floor again.
        level.m_46597_(new BlockPos(1, 1, 0), Blocks.f_50069_.m_49966_());
        assertEquals(InteractionResult.FAIL, useEgg(egg), "the drill's box hits a block");
        level.m_46597_(new BlockPos(1, 1, 0), Blocks.f_50016_.m_49966_());

        // After all three refused uses, only this drill exists and the egg still holds its one
        // item.
        drillAt(2);
        assertEquals(InteractionResult.PASS, useEgg(egg), "the eye is inside a drill");
        assertEquals(1, drills().size());
        assertEquals(1, egg.m_41613_());
    }

    @Test
    void creativeKeepsTheEgg() {
        // With the f_35937_ flag of m_150110_ set, the egg spawns a drill but keeps its count.
        player.m_150110_().f_35937_ = true;
        ItemStack egg = new ItemStack(HrbsDrills.DRILL_SPAWN_EGG.get());
        useEgg(egg);
        assertEquals(1, drills().size());
        assertEquals(1, egg.m_41613_());
    }

    @Test
    void interactingRidesTheDrill() {
        DrillEntity drill = drillUnderPlayer();
        assertEquals(InteractionResult.CONSUME, player.m_36157_(drill, InteractionHand.MAIN_HAND));
        assertSame(drill, player.m_20202_());
    }

    private void pressFuelKey() {
        // Holds openInv down for exactly one m_8119_ of minecraft.f_91074_ and then releases it,
        // so each call counts as a single press.
        ClientHandler.openInv.m_7249_(true);
        minecraft.f_91074_.m_8119_();
        ClientHandler.openInv.m_7249_(false);
    }

    @Test
    void fuelKeyOpensTheDrillMenu() {
        DrillEntity drill = drillUnderPlayer();
        player.m_36157_(drill, InteractionHand.MAIN_HAND);
        pressFuelKey();

        // The server's f_36096_ and the client's f_91080_ must both refer to the ridden drill, and
        // the screen's menu must be the client player's f_36096_.
        DrillContainer server = assertInstanceOf(DrillContainer.class, player.f_36096_);
        DrillContainerScreen screen = assertInstanceOf(DrillContainerScreen.class, minecraft.f_91080_);
        assertSame(drill, server.getDrillEntity());
        assertSame(drill, screen.m_6262_().getDrillEntity());
        assertSame(screen.m_6262_(), minecraft.f_91074_.f_36096_);
    }

    @Test
    void fuelKeySendsNothingOffADrillOrOverAScreen() {
        // Three cases where nothing may open: the player is not riding, the player rides an
        // ItemEntity, or the player presses again while the drill menu is already open, which must
        // leave the same f_36096_.
        pressFuelKey();
        assertNull(player.f_36096_, "not riding");

        Entity other = new ItemEntity(level, 0.5, 1, 0.5, new ItemStack(Items.f_42398_));
        level.m_7967_(other);
        player.m_20329_(other);
        pressFuelKey();
        assertNull(player.f_36096_, "riding something else");
        player.m_8127_();

        DrillEntity drill = drillUnderPlayer();
        player.m_36157_(drill, InteractionHand.MAIN_HAND);
        pressFuelKey();
        Object open = player.f_36096_;
        pressFuelKey();
        assertSame(open, player.f_36096_, "a screen is already open");
    }

    private DrillContainer openMenu(DrillEntity drill) {
        player.m_36157_(drill, InteractionHand.MAIN_HAND);
        pressFuelKey();
        // The cast fails if the key press did not open a DrillContainer.
        return (DrillContainer) player.f_36096_;
    }

    @Test
    void fuelSlotTakesOnlyFuelAndStaysWhileRiding() {
        DrillContainer menu = openMenu(drillUnderPlayer());
        assertEquals(37, menu.f_38839_.size());
        Slot fuel = menu.m_38853_(FUEL_SLOT);
        // Of the two items tried, the slot accepts only Items.f_42413_.
        assertTrue(fuel.m_5857_(new ItemStack(Items.f_42413_)));
        assertFalse(fuel.m_5857_(new ItemStack(Items.f_42329_)));

        fuel.m_5852_(new ItemStack(Items.f_42413_, 3));
        assertTrue(menu.m_7648_(player, FUEL_SLOT).m_41619_());
        assertEquals(3, fuel.m_7993_().m_41613_(), "shift-click moves nothing");

        // m_6875_ stays true only while the player rides; after m_8127_ it is false.
        assertTrue(menu.m_6875_(player));
        player.m_8127_();
        assertFalse(menu.m_6875_(player));
    }

    /**
     * Each entry holds the arguments of one m_280218_ call (x, y, u, v, width, height), so index 5
     * is the height.
     */
    private final List<int[]> blits = new ArrayList<>();

    private final GuiGraphics graphics = new GuiGraphics(minecraft) {
        @Override
        public void m_280218_(ResourceLocation texture, int x, int y, int u, int v, int width, int height) {
            blits.add(new int[]{x, y, u, v, width, height});
        }
    };

    @Test
    void drillBurnsCoalAndTheScreenShowsTheFlame() {
        DrillEntity drill = drillUnderPlayer();
        DrillContainer menu = openMenu(drill);
        menu.m_38853_(FUEL_SLOT).m_5852_(new ItemStack(Items.f_42413_, 2));
        DrillContainerScreen screen = (DrillContainerScreen) minecraft.f_91080_;
        screen.m_88315_(graphics, 0, 0, 0);
        // Before any update both counters are 0, so the screen draws only the background.
        assertEquals(1, blits.size(), "only the background before burning");

        // The first update lights one item: both counters become 1600 and one item is left.
        drill.m_8119_();
        assertEquals(1600, drill.getProgress());
        assertEquals(1600, drill.getMaxProgress());
        assertEquals(1, menu.m_38853_(FUEL_SLOT).m_7993_().m_41613_());
        for (int i = 0; i < 800; i++)
            drill.m_8119_();
        assertEquals(800, drill.getProgress());

        blits.clear();
        screen.m_88315_(graphics, 0, 0, 0);
        assertEquals(2, blits.size());
        // After 800 more calls the timer is at 800 of 1600, and the screen adds a flame draw 7
        // rows high.
        assertEquals(7, blits.get(1)[5], "half the burn time shows 7 of 13 rows");

        // From 800, 800 calls bring the timer to 0 and the 801st lights the second item, back to
        // 1600 with the slot now empty.
        for (int i = 0; i < 801; i++)
            drill.m_8119_();
        assertEquals(1600, drill.getProgress(), "the second coal is lit when the first runs out");
        assertTrue(menu.m_38853_(FUEL_SLOT).m_7993_().m_41619_());
    }

    @Test
    void engineTooltipComesFirst() {
        List<Component> lines = new ArrayList<>();
        // The list starts empty, so the tooltip key line has to be the first one the item adds.
        HrbsDrills.BIOSYNTHESIZING_ENGINE.get().m_7373_(new ItemStack(HrbsDrills.BIOSYNTHESIZING_ENGINE.get()), level, lines, TooltipFlag.f_256752_);
        assertEquals(Component.m_237115_("item.hrbsdrills.biosynthesizing_engine.tooltip"), lines.get(0));
    }
}
