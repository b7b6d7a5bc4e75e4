/*
 * Checks the mod's sniffer snow state, read and written through MaybeSnowy casts on Sniffer
 * instances, against weather, biome, nearby blocks, shovel use, saving and the client side. Each
 * test starts a world with the mod loaded and one sniffer at (0.5, 0, 0.5) on the server level.
 * Helpers swap the level's biome, place blocks and pick random seeds, and single sniffer ticks
 * apply each rule. The heat test relies on seedGiving to make the sniffer's random hit or miss the
 * check tick.
 */
package mod.swift.snowysniffer;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Random;

import mod.swift.snowysniffer.interfaces.MaybeSnowy;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.animal.sniffer.Sniffer;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.fml.loading.ModLauncher;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class SnowySnifferTest {
    private ServerPlayer player;
    private ServerLevel level;
    private Sniffer sniffer;

    @BeforeEach
    void startWorld() {
        ModLauncher.load(CommonMod.MOD_ID);
        player = ModLauncher.newWorld();
        level = (ServerLevel) player.m_9236_();
        sniffer = spawn(level);
    }

    private static Sniffer spawn(Level level) {
        Sniffer sniffer = EntityType.f_271264_.m_20615_(level);
        // Block positions in the tests are measured from this spot, so the sniffer stands in
        // column x 0, z 0.
        sniffer.m_6034_(0.5, 0, 0.5);
        level.m_7967_(sniffer);
        return sniffer;
    }

    private static MaybeSnowy snowy(Object entity) {
        // Throws ClassCastException for any entity that doesn't implement MaybeSnowy.
        return (MaybeSnowy) entity;
    }

    private void biome(boolean precipitation, float temperature) {
        // The new biome stays on the level until the test sets another.
        level.data().biome = Holder.m_205709_(new Biome(precipitation, temperature));
    }

    private void place(int x, int y, int z, Block block) {
        level.m_46597_(new BlockPos(x, y, z), block.m_49966_());
    }

    /**
     * Scans seeds upward from 0 for the first whose nextInt(240) gives 0 exactly when heatCheck is
     * true; the loop has no bound and ends at the first match.
     */
    private static long seedGiving(boolean heatCheck) {
        for (long seed = 0; ; seed++)
            if ((new Random(seed).nextInt(240) == 0) == heatCheck)
                return seed;
    }

    @Test
    void launcherConstructsTheMod() {
        assertNotNull(NeoForgeMod.instance);
        // modResource puts the path under the snowysniffer namespace.
        assertEquals("snowysniffer:x", CommonMod.modResource("x").toString());
    }

    @Test
    void snowfallMakesTheSnifferSnowyOnlyUnderOpenSnowingSky() {
        biome(true, -0.5F);
        sniffer.m_8119_();
        assertFalse(snowy(sniffer).isSnowy(), "no rain, no snow");

        // With rain at 1, the block 5 above the sniffer covers it; replacing that block lets the
        // next tick add snow.
        level.m_46734_(1.0F);
        place(0, 5, 0, Blocks.f_50069_);
        sniffer.m_8119_();
        assertFalse(snowy(sniffer).isSnowy(), "a roof keeps the snow off");

        place(0, 5, 0, Blocks.f_50016_);
        sniffer.m_8119_();
        assertTrue(snowy(sniffer).isSnowy());
    }

    @Test
    void powderSnowAddsSnowAndWaterTakesIt() {
        // One block goes at the sniffer's feet and another above it, each case given two ticks;
        // removing the lower block leaves only the water.
        place(0, 0, 0, Blocks.f_152499_);
        place(0, 1, 0, Blocks.f_49990_);
        sniffer.m_8119_();
        sniffer.m_8119_();
        assertTrue(snowy(sniffer).isSnowy(), "powder snow wins over water");

        place(0, 0, 0, Blocks.f_50016_);
        sniffer.m_8119_();
        sniffer.m_8119_();
        assertFalse(snowy(sniffer).isSnowy(), "eyes in water wash the snow off");
    }

    @Test
    void snowMeltsInHotBiomesAndInRain() {
        // The default biome keeps snow on a dry tick; rain at 1 melts it, and with rain off a
        // biome at 2.0 melts it.
        snowy(sniffer).setSnowy(true);
        sniffer.m_8119_();
        assertTrue(snowy(sniffer).isSnowy(), "a temperate dry day keeps the snow");

        level.m_46734_(1.0F);
        sniffer.m_8119_();
        assertFalse(snowy(sniffer).isSnowy(), "rain melts it");

        level.m_46734_(0.0F);
        biome(false, 2.0F);
        snowy(sniffer).setSnowy(true);
        sniffer.m_8119_();
        assertFalse(snowy(sniffer).isSnowy(), "a hot biome melts it");
    }

    @Test
    void heatNearbyClearsSnowOnlyOnTheCheckTicks() {
        place(3, 0, 0, Blocks.f_50069_);
        snowy(sniffer).setSnowy(true);
        // The heat test feeds the chosen seed to the sniffer's random, relying on its first
        // nextInt(240) matching seedGiving's.
        sniffer.m_217043_().m_188584_(seedGiving(true));
        sniffer.m_8119_();
        assertTrue(snowy(sniffer).isSnowy(), "stone is no heat");

        // Heat at (-3, 1, 2) is ignored while the seed misses the check.
        place(-3, 1, 2, Blocks.f_49991_);
        sniffer.m_217043_().m_188584_(seedGiving(false));
        sniffer.m_8119_();
        assertTrue(snowy(sniffer).isSnowy(), "lava is only noticed on a check tick");

        // Each of the three blocks at that spot must clear the snow on a check tick.
        for (Block heat : List.of(Blocks.f_49991_, Blocks.f_50683_, Blocks.f_50083_)) {
            place(-3, 1, 2, heat);
            snowy(sniffer).setSnowy(true);
            sniffer.m_217043_().m_188584_(seedGiving(true));
            sniffer.m_8119_();
            assertFalse(snowy(sniffer).isSnowy(), "heat within 3 blocks clears it");
        }
    }

    private List<ItemEntity> snowballs() {
        // Only item entities in the level data whose stack is the given item are counted.
        return level.data().entities.values().stream().filter(e -> e instanceof ItemEntity).map(e -> (ItemEntity) e)
                .filter(e -> e.m_32055_().m_150930_(Items.f_42452_)).toList();
    }

    @Test
    void shovelClearsSnowIntoSnowballs() {
        ItemStack shovel = new ItemStack(Items.f_42384_);
        player.m_21008_(InteractionHand.MAIN_HAND, shovel);
        snowy(sniffer).setSnowy(true);

        assertEquals(InteractionResult.SUCCESS, player.m_36157_(sniffer, InteractionHand.MAIN_HAND));
        assertFalse(snowy(sniffer).isSnowy());
        int count = snowballs().size();
        // The adult count must fall between 6 and 8 inclusive; the first drop must pass m_32063_
        // and the shovel takes 1 damage.
        assertTrue(count >= 6 && count <= 8, "adults drop 6 to 8, got " + count);
        assertTrue(snowballs().get(0).m_32063_());
        assertEquals(1, shovel.m_41773_());
    }

    @Test
    void shovelLeavesOtherCasesToTheItem() {
        ItemStack shovel = new ItemStack(Items.f_42384_);
        // Every PASS case leaves the snow, the drops and the shovel damage untouched, all checked
        // after the four calls.
        assertEquals(InteractionResult.PASS, Items.f_42384_.m_6880_(shovel, player, sniffer, InteractionHand.MAIN_HAND), "not snowy");

        snowy(sniffer).setSnowy(true);
        assertEquals(InteractionResult.PASS, Items.f_42398_.m_6880_(new ItemStack(Items.f_42398_), player, sniffer, InteractionHand.MAIN_HAND), "not a shovel");
        assertEquals(InteractionResult.PASS, Items.f_42384_.m_6880_(shovel, player, player, InteractionHand.MAIN_HAND), "not a sniffer");
        // A sniffer on the client level, named "Snowy", still passes.
        Sniffer clientSniffer = spawn(Minecraft.m_91087_().f_91073_);
        clientSniffer.m_6593_(Component.m_237113_("Snowy"));
        assertEquals(InteractionResult.PASS, Items.f_42384_.m_6880_(shovel, player, clientSniffer, InteractionHand.MAIN_HAND), "client side");
        assertTrue(snowy(sniffer).isSnowy());
        assertEquals(0, snowballs().size());
        assertEquals(0, shovel.m_41773_());
    }

    @Test
    void babyDropsThreeSnowballs() {
        // Set to -24000 for the baby case of the test name, which drops exactly 3 instead of an
        // adult's 6 to 8.
        sniffer.m_146762_(-24000);
        snowy(sniffer).setSnowy(true);
        Items.f_42384_.m_6880_(new ItemStack(Items.f_42384_), player, sniffer, InteractionHand.MAIN_HAND);
        assertEquals(3, snowballs().size());
    }

    @Test
    void snowIsSavedAndLoaded() {
        snowy(sniffer).setSnowy(true);
        // The flag is saved under "Snowy" and restored by loading into a new sniffer.
        CompoundTag tag = sniffer.m_20240_(new CompoundTag());
        assertTrue(tag.m_128471_("Snowy"));

        Sniffer loaded = spawn(level);
        loaded.m_20258_(tag);
        assertTrue(snowy(loaded).isSnowy());

        // An Animal of the sniffer type that isn't a Sniffer writes no "Snowy" key.
        Animal other = new Animal(EntityType.f_271264_, level) {
        };
        assertFalse(other.m_20240_(new CompoundTag()).m_128441_("Snowy"));
    }

    @Test
    void clientGuessesSnowBeforeTheServerFlag() {
        // On the client, a custom name of "Snowy" reads as snowy without any server flag.
        Level client = Minecraft.m_91087_().f_91073_;
        Sniffer named = spawn(client);
        Sniffer plain = spawn(client);
        named.m_6593_(Component.m_237113_("Snowy"));
        assertTrue(snowy(named).isSnowy());
        assertFalse(snowy(plain).isSnowy());

        // The unnamed sniffer reads as snowy once the server level has a snowy biome and rain at
        // 1.
        biome(true, -0.5F);
        level.m_46734_(1.0F);
        assertTrue(snowy(plain).isSnowy(), "standing in snowfall");
    }
}
