/*
 * Exercises the mod's blocks and items in a world that startWorld rebuilds before every test: a
 * stone floor at y 0 for x and z from -4 to 4, with the player at 0.5, 1, 0.5. The helpers give
 * the player a stack of 2 before each use or throw. A test therefore reads 1 afterwards as one
 * item consumed and 2 as none. all, drops and held count entities and stacks by reading
 * level.data() and the player's inventory. Placement, support, menus, drinks, worn effects and
 * thrown projectiles are each checked through these helpers.
 */
package lanvanor;

import static lanvanor.init.LanvaNorModItems.*;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.stream.IntStream;

import lanvanor.block.CowHideBlock;
import lanvanor.block.EngineerWorkbench1Block;
import lanvanor.block.ShelfBlock;
import lanvanor.block.entity.MushroomPadTileEntity;
import lanvanor.client.gui.BombWorkbenchScreen;
import lanvanor.entity.DecoyEntityEntity;
import lanvanor.init.LanvaNorModBlocks;
import lanvanor.init.LanvaNorModEntities;
import lanvanor.init.LanvaNorModMobEffects;
import lanvanor.world.inventory.BombWorkbenchMenu;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.AttachFace;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.fml.loading.ModLauncher;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class BlocksAndItemsTest {
    /**
     * Default states of two vanilla blocks. Later checks compare placed states with these by
     * assertSame, so identity must hold, not just equality.
     */
    private static final BlockState STONE = Blocks.f_50069_.m_49966_(), AIR = Blocks.f_50016_.m_49966_();
    private ServerPlayer player;
    private ServerLevel level;

    @BeforeEach
    void startWorld() {
        ModLauncher.load("goblins_tyranny");
        player = ModLauncher.newWorld();
        level = (ServerLevel) player.m_9236_();
        // 81 stone blocks, so a block placed at y 1 has a floor under it, and the workbench test
        // can take one floor block away to remove that support.
        for (int x = -4; x <= 4; x++)
            for (int z = -4; z <= 4; z++)
                level.m_46597_(new BlockPos(x, 0, z), STONE);
        player.m_6034_(0.5, 1, 0.5);
        player.m_146922_(180);
        player.m_146926_(60);
    }

    private InteractionResult useOn(Item item, BlockPos pos, Direction side) {
        // A stack of 2 rather than 1 shows whether the use consumed an item: 1 left means one was
        // used, 2 means none.
        player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(item, 2));
        return item.m_6225_(new UseOnContext(player, InteractionHand.MAIN_HAND, hit(pos, side)));
    }

    private static BlockHitResult hit(BlockPos pos, Direction side) {
        // The hit vector is the block's integer corner, not a face centre, and the final flag is
        // false.
        return new BlockHitResult(new Vec3(pos.m_123341_(), pos.m_123342_(), pos.m_123343_()), side, pos, false);
    }

    /**
     * Only the player is ticked here, not other entities.
     */
    private void tick(int times) {
        for (int i = 0; i < times; i++)
            player.m_8119_();
    }

    private <T extends Entity> List<T> all(Class<T> type) {
        // Filters the level's entity map by class; toList makes a new list, so entities added
        // later are not in it.
        return level.data().entities.values().stream().filter(type::isInstance).map(type::cast).toList();
    }

    private int drops(Item item) {
        // Sums counts over every ItemEntity holding the item: two entities holding 1 each give 2.
        return all(ItemEntity.class).stream().filter(e -> e.m_32055_().m_41720_() == item).mapToInt(e -> e.m_32055_().m_41613_()).sum();
    }

    private int held(Item item) {
        // Covers inventory slots 0 to 35 only.
        return IntStream.range(0, 36).mapToObj(player.m_150109_()::m_8020_).filter(s -> s.m_41720_() == item).mapToInt(ItemStack::m_41613_).sum();
    }

    private Entity throwAndLand(Item item) {
        player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(item, 2));
        item.m_7203_(level, player, InteractionHand.MAIN_HAND);
        // Takes the last entity in the map's iteration order as the new projectile, so it depends
        // on that order putting the newest last. get() throws if the map is empty.
        Entity thrown = level.data().entities.values().stream().reduce((a, b) -> b).get();
        // Up to 100 projectile ticks until m_213877_ reports true; the assertion below fails the
        // test if that never happens.
        for (int i = 0; i < 100 && !thrown.m_213877_(); i++)
            thrown.m_8119_();
        assertTrue(thrown.m_213877_());
        return thrown;
    }

    @Test
    void hidesSkullAndShelfHangFromTheClickedSideAndFallWithTheirSupport() {
        BlockPos support = new BlockPos(0, 3, 0);
        for (Block block : List.of(LanvaNorModBlocks.COW_HIDE.get(), LanvaNorModBlocks.GOAT_HIDE.get(), LanvaNorModBlocks.WOLF_HIDE.get(),
                LanvaNorModBlocks.BEAR_HIDE.get(), LanvaNorModBlocks.SHAMAN_SKULL.get(), LanvaNorModBlocks.SHELF.get())) {
            boolean shelf = block == LanvaNorModBlocks.SHELF.get();
            // The support is reset to STONE for each block because the previous block's round ends
            // by clearing it.
            level.m_46597_(support, STONE);
            // Every one of the 6 sides is tried: DOWN places at (0, 2, 0), UP at (0, 4, 0). The
            // shelf expects FAIL and AIR on UP and DOWN, and otherwise CONSUME with FACING set to
            // the side. Hides and the skull take FACING NORTH on vertical sides, with FACE FLOOR,
            // CEILING or WALL by side.
            for (Direction side : Direction.values()) {
                boolean vertical = side.m_122434_() == Direction.Axis.Y;
                assertEquals(shelf && vertical ? InteractionResult.FAIL : InteractionResult.CONSUME, useOn(block.m_5456_(), support, side), block + " " + side);
                BlockState placed = level.m_8055_(support.m_121945_(side));
                if (shelf) {
                    assertSame(vertical ? AIR : block.m_49966_().m_61124_(ShelfBlock.FACING, side), placed);
                } else {
                    assertEquals(vertical ? Direction.NORTH : side, placed.m_61143_(CowHideBlock.FACING));
                    assertEquals(side == Direction.UP ? AttachFace.FLOOR : side == Direction.DOWN ? AttachFace.CEILING : AttachFace.WALL,
                            placed.m_61143_(CowHideBlock.FACE));
                }
            }
            // Clearing the support with flag 3 must drop one item per placed block: 6 for each
            // hide or skull, and 4 for the shelf, which only took the horizontal sides. Counting
            // by this block's item keeps earlier blocks' drops out of the total.
            level.m_7731_(support, AIR, 3);
            assertEquals(shelf ? 4 : 6, drops(block.m_5456_()), "all broke with drops");
        }
    }

    @Test
    void onlyTheSupportSideHoldsAHide() {
        BlockPos support = new BlockPos(0, 3, 0);
        level.m_46597_(support, STONE);
        for (Direction side : Direction.values()) {
            BlockPos hide = support.m_121945_(side);
            useOn(LanvaNorModBlocks.COW_HIDE.get().m_5456_(), support, side);
            // Every neighbour of the new hide for which m_46859_ holds is set to STONE and back to
            // AIR. The hide must survive this, and hides from earlier sides stay in place.
            for (Direction other : Direction.values()) {
                BlockPos near = hide.m_121945_(other);
                if (level.m_46859_(near)) {
                    level.m_46597_(near, STONE);
                    level.m_46597_(near, AIR);
                }
            }
            assertFalse(level.m_46859_(hide), side + " hide stays while its support stands");
        }
    }

    @Test
    void hutTorchSetsAWalkerOnFire() {
        // The torch goes in the player's own cell, and one tick there is the only contact before
        // the move to (3.5, 1, 3.5). Twenty more ticks must then take health from 20 to exactly
        // 19.
        level.m_46597_(new BlockPos(0, 1, 0), LanvaNorModBlocks.HUT_TORCH.get().m_49966_());
        player.m_8119_();
        player.m_6034_(3.5, 1, 3.5);
        tick(20);
        assertEquals(19, player.m_21223_(), 1e-6, "burnt a second after leaving it");
    }

    @Test
    void workbenchPlacesBothHalvesThatOpenTheBombMenuAndGoTogether() {
        // One use must fill two cells, (0, 1, 0) and (-1, 1, 0), while the stack only drops from 2
        // to 1.
        assertEquals(InteractionResult.SUCCESS, useOn(ENGINEER_WORKBENCH.get(), BlockPos.f_121853_, Direction.UP));
        assertEquals(1, player.m_21120_(InteractionHand.MAIN_HAND).m_41613_());
        BlockPos first = new BlockPos(0, 1, 0), second = new BlockPos(-1, 1, 0);
        for (BlockPos half : List.of(first, second)) {
            BlockState state = level.m_8055_(half);
            assertSame((half == first ? LanvaNorModBlocks.ENGINEER_WORKBENCH_1 : LanvaNorModBlocks.ENGINEER_WORKBENCH_2).get(), state.m_60734_());
            assertEquals(Direction.SOUTH, state.m_61143_(EngineerWorkbench1Block.FACING), "faces the player");
            player.m_6915_();
            // Using either half must open a BombWorkbenchMenu on the server player and a
            // BombWorkbenchScreen on the client.
            assertEquals(InteractionResult.SUCCESS, state.m_60734_().m_6227_(state, level, half, player, InteractionHand.MAIN_HAND, hit(half, Direction.UP)));
            assertInstanceOf(BombWorkbenchMenu.class, player.f_36096_);
            assertInstanceOf(BombWorkbenchScreen.class, Minecraft.m_91087_().f_91080_);
        }
        // Breaking only the second half with flag 3 must empty the first cell too, and neither
        // half may leave an ItemEntity.
        level.m_7731_(second, AIR, 3);
        assertTrue(level.m_46859_(first));
        assertTrue(all(ItemEntity.class).isEmpty());
    }

    @Test
    void workbenchIsRefusedOnABlockedOrUnsupportedSpot() {
        Item workbench = ENGINEER_WORKBENCH.get();
        // First refusal: the cell the second half needs, (-1, 1, 0), is stone. Second refusal:
        // that cell is clear but its floor at (-1, 0, 0) is gone.
        level.m_46597_(new BlockPos(-1, 1, 0), STONE);
        assertEquals(InteractionResult.FAIL, useOn(workbench, BlockPos.f_121853_, Direction.UP));
        level.m_46597_(new BlockPos(-1, 1, 0), AIR);
        level.m_46597_(new BlockPos(-1, 0, 0), AIR);
        assertEquals(InteractionResult.FAIL, useOn(workbench, BlockPos.f_121853_, Direction.UP));
        // Neither refusal may place anything or take from the stack of 2.
        assertTrue(level.m_46859_(new BlockPos(0, 1, 0)));
        assertEquals(2, player.m_21120_(InteractionHand.MAIN_HAND).m_41613_());
    }

    @Test
    void mushroomPadPlacesWithItsBlockEntity() {
        assertEquals(InteractionResult.CONSUME, useOn(MUSHROOM_PAD.get(), BlockPos.f_121853_, Direction.UP));
        assertInstanceOf(MushroomPadTileEntity.class, level.m_7702_(new BlockPos(0, 1, 0)));
    }

    @Test
    void liquorsGiveTheirEffectsAndAreDrunkUp() {
        for (Item liquor : List.of(BLAZING_LIQUOR_ITEM.get(), DEADLY_LIQUOR_ITEM.get(), MUG.get())) {
            ItemStack drink = new ItemStack(liquor, 2);
            // m_5922_ must hand back the same stack instance with one taken off, 2 down to 1.
            assertSame(drink, liquor.m_5922_(drink, level, player));
            assertEquals(1, drink.m_41613_());
            if (liquor == BLAZING_LIQUOR_ITEM.get()) {
                // Only the blazing liquor is followed by 20 ticks, which must cost exactly one
                // point of health.
                tick(20);
                assertEquals(19, player.m_21223_(), 1e-6, "on fire");
            }
        }
        // Effects from all three drinks pile up on one player, so this only checks that all five
        // are present, not which drink gave which.
        for (MobEffect effect : List.of(MobEffects.f_19614_, LanvaNorModMobEffects.GOBLINS_DISGUISE.get(), MobEffects.f_19604_, MobEffects.f_19600_, MobEffects.f_19606_))
            assertTrue(player.m_21023_(effect));
    }

    @Test
    void bombBagGivesBombsAndItsAdvancement() {
        ItemStack bag = new ItemStack(BOMB_BAG.get());
        player.m_21008_(InteractionHand.MAIN_HAND, bag);
        bag.m_41720_().m_7203_(level, player, InteractionHand.MAIN_HAND);
        // The one-item bag must be used up. What it gives lands in slots 0 to 35: 1 to 4 plain
        // bombs and at most 3 of each other kind.
        assertTrue(bag.m_41619_());
        int bombs = held(BOMB.get()), fire = held(FIRE_BOMB.get()), gaz = held(GAZ_BOMB.get());
        assertTrue(bombs >= 1 && bombs <= 4 && fire <= 3 && gaz <= 3);
        assertTrue(player.m_8960_().m_135996_(player.f_8924_.m_129889_().m_136041_(new ResourceLocation("goblins_tyranny:bag_success"))).m_8193_());
    }

    @Test
    void thrownBombsActWhereTheyLand() {
        // Seeds the level's random with 1 so the blast and fire outcomes repeat from run to run.
        level.f_46441_.m_188584_(1);
        DecoyEntityEntity mob = LanvaNorModEntities.DECOY_ENTITY.get().m_20615_(level);
        // The decoy at (0.5, 1, -1.5) is the mob on which the blast, gaz and healing results are
        // read.
        mob.m_6034_(0.5, 1, -1.5);
        level.m_7967_(mob);
        Entity bomb = throwAndLand(BOMB.get());
        assertEquals(1, player.m_21120_(InteractionHand.MAIN_HAND).m_41613_());
        assertTrue(mob.m_21223_() < mob.m_21233_(), "blast");
        // The floor cell under where the bomb ended must still be STONE.
        assertSame(STONE, level.m_8055_(BlockPos.m_274561_(bomb.m_20185_(), 0, bomb.m_20189_())), "no block broken");

        throwAndLand(FIRE_BOMB.get());
        assertTrue(level.data().blocks.containsValue(Blocks.f_50083_.m_49966_()), "fire lit");

        // Health is set back to its maximum first, so equal health after the gaz bomb shows that
        // it did no damage.
        mob.m_21153_(mob.m_21233_());
        throwAndLand(GAZ_BOMB.get());
        assertTrue(mob.m_21023_(MobEffects.f_19614_));
        assertEquals(mob.m_21233_(), mob.m_21223_(), "gaz does not blast");

        throwAndLand(DECOY.get());
        // The decoy item must add a second DecoyEntityEntity beside the one placed at the start.
        assertEquals(2, all(DecoyEntityEntity.class).size());

        Entity ball = LanvaNorModEntities.HEALING_BALL_PROJECTILE.get().m_20615_(level);
        // The ball starts 4 blocks above the decoy moving down 1 block per tick. Within 10 ticks
        // it must be removed and leave effect f_19605_ on the decoy.
        ball.m_6034_(0.5, 5, -1.5);
        ball.m_20256_(new Vec3(0, -1, 0));
        level.m_7967_(ball);
        for (int i = 0; i < 10; i++)
            ball.m_8119_();
        assertTrue(ball.m_213877_());
        assertTrue(mob.m_21023_(MobEffects.f_19605_));
    }

    @Test
    void creativeKeepsThrownItems() {
        // With ability flag f_35937_ set, the throw must leave the stack of 2 untouched.
        player.m_150110_().f_35937_ = true;
        throwAndLand(BOMB.get());
        assertEquals(2, player.m_21120_(InteractionHand.MAIN_HAND).m_41613_());
    }

    @Test
    void hatEarsAndWingsActOnlyWhileWorn() {
        // Sneaking and a downward velocity of 1 are set once, before the loop, to meet the
        // conditions the wings test shows the chestplates need.
        player.m_20260_(true);
        player.m_20256_(new Vec3(0, -1, 0));
        List<Item> worn = List.of(MUSHROOM_HAT_HELMET.get(), FAKE_GOBLIN_EARS_HELMET.get(), GOBLINS_PROTOTYPE_CHESTPLATE.get(),
                UPGRADED_PROTOTYPE_CHESTPLATE.get(), REINFORCED_PROTOTYPE_CHESTPLATE.get());
        List<MobEffect> effects = List.of(MobEffects.f_19603_, LanvaNorModMobEffects.GOBLINS_DISGUISE.get(), MobEffects.f_19591_, MobEffects.f_19591_, MobEffects.f_19591_);
        // Each item first sits in inventory slot 0, where it must give no effect. It is then worn
        // (HEAD for the first two, CHEST for the three chestplates) and must give its effect.
        for (int i = 0; i < worn.size(); i++) {
            player.m_150109_().m_6836_(0, new ItemStack(worn.get(i)));
            player.m_8119_();
            assertFalse(player.m_21023_(effects.get(i)), "held, not worn");
            player.m_8061_(i < 2 ? EquipmentSlot.HEAD : EquipmentSlot.CHEST, new ItemStack(worn.get(i)));
            player.m_8119_();
            assertTrue(player.m_21023_(effects.get(i)), worn.get(i) + " worn");
            player.m_8061_(EquipmentSlot.HEAD, ItemStack.f_41583_);
            player.m_8061_(EquipmentSlot.CHEST, ItemStack.f_41583_);
            // Both armor slots are emptied and 30 ticks pass, so the effect has ended before the
            // next item's "held, not worn" check. The three chestplates share effect f_19591_.
            tick(30);
        }
    }

    @Test
    void wingsSlowTheFallOnlyWhenSneakingAndFallingFast() {
        // Brackets the threshold: no effect at -1 without sneaking, none at -0.4 while sneaking,
        // and the effect at -0.5. The cut-off therefore lies between 0.4 and 0.5.
        player.m_8061_(EquipmentSlot.CHEST, new ItemStack(GOBLINS_PROTOTYPE_CHESTPLATE.get()));
        player.m_20256_(new Vec3(0, -1, 0));
        player.m_8119_();
        assertFalse(player.m_21023_(MobEffects.f_19591_), "not sneaking");
        player.m_20260_(true);
        player.m_20256_(new Vec3(0, -0.4, 0));
        player.m_8119_();
        assertFalse(player.m_21023_(MobEffects.f_19591_), "falling slowly");
        player.m_20256_(new Vec3(0, -0.5, 0));
        player.m_8119_();
        assertTrue(player.m_21023_(MobEffects.f_19591_));
    }

    @Test
    void goblinShieldIsRepairedByNetheriteScrapOnly() {
        Item shield = GOBLIN_SHIELD.get();
        ItemStack stack = new ItemStack(shield);
        // Only f_42419_ repairs the shield; f_42416_ must be refused.
        assertTrue(shield.m_6832_(stack, new ItemStack(Items.f_42419_)));
        assertFalse(shield.m_6832_(stack, new ItemStack(Items.f_42416_)));
    }
}
