/*
 * Drives the mod's mobs through spawning, sleeping, combat, spells, movement speed, death and
 * animation, in worlds that world() builds for each test or round. Mobs are spawned by using their
 * eggs and read back as the last matching entity, with their random seeded to 7. Behaviour is then
 * observed through the persistent-data keys State, OnBattle and SpawnX/Y/Z, through targets and
 * effects, and through frame. frame runs each GeckoLib animation controller once and lists what
 * the controllers that keep playing have chosen.
 */
package lanvanor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import lanvanor.entity.BombProjectileEntity;
import lanvanor.entity.GlitteronEntity;
import lanvanor.entity.HealingBallProjectileEntity;
import lanvanor.entity.LeaderGoblinEntity;
import lanvanor.entity.ShamanGoblinEntity;
import lanvanor.init.LanvaNorModEntities;
import lanvanor.init.LanvaNorModItems;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.projectile.Arrow;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.entity.projectile.SmallFireball;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.fml.loading.ModLauncher;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import org.junit.jupiter.api.Test;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.core.object.PlayState;

class MobsTest {
	private static ServerPlayer world() {
		ModLauncher.load("goblins_tyranny");
		return ModLauncher.newWorld();
	}

	/** The player uses the spawn egg on the ground at x, z (y 0); returns the mob it made, its random seeded. */
	private static Mob spawn(ServerPlayer player, Item egg, double x, double z) {
		player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(egg));
		egg.m_6225_(new UseOnContext(player, InteractionHand.MAIN_HAND, new BlockHitResult(new Vec3(x, 0, z), Direction.UP, BlockPos.m_274561_(x, 0, z), false)));
		// The new mob is taken to be the last Mob in the entity map's iteration order, so this
		// expects one mob per egg use and the newest entity listed last.
		Mob mob = (Mob) last(player.m_9236_(), Mob.class);
		// Seeding the mob's own random with 7 keeps its random choices the same from run to run.
		mob.m_217043_().m_188584_(7);
		return mob;
	}

	/**
	 * Returns the last match in iteration order, or null when none exists; callers use the null
	 * case to show that nothing has been fired yet.
	 */
	private static Entity last(Level level, Class<?> type) {
		Entity found = null;
		for (Entity entity : level.data().entities.values())
			if (type.isInstance(entity))
				found = entity;
		return found;
	}

	private static void tick(Entity entity, int ticks) {
		for (int i = 0; i < ticks; i++)
			entity.m_8119_();
	}

	private static CompoundTag data(Entity entity) {
		return entity.getPersistentData();
	}

	/** Ticks the mob until its persistent State is (or is no longer, when !is) the given one. */
	private static void tickUntilState(Mob mob, String state, boolean is) {
		// At most 2000 ticks; the loop stops once State matches (or stops matching), and the
		// assertion after it fails the test if that never happened.
		for (int i = 0; i < 2000 && data(mob).m_128461_("State").equals(state) != is; i++)
			mob.m_8119_();
		assertEquals(is, data(mob).m_128461_("State").equals(state));
	}

	private static DamageSource hit(Entity by) {
		// The damage type comes from the registry of by's own level. The same helper therefore
		// serves both a player hitting a mob and a mob hitting itself.
		return new DamageSource(by.m_9236_().m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268566_), by);
	}

	/** One frame of the entity's animation controllers: what each playing controller picked. */
	private static List<RawAnimation> frame(GeoEntity entity, boolean moving) {
		List<RawAnimation> playing = new ArrayList<>();
		// Uses manager 0 and a fresh AnimationState with the given moving flag; the raw cast lets
		// handleAnimationState accept it. Controllers that don't return CONTINUE are left out, so
		// an expected one-element list means exactly one controller played.
		for (AnimationController<?> controller : entity.getAnimatableInstanceCache().getManagerForId(0).getAnimationControllers().values())
			if (((AnimationController) controller).handleAnimationState(new AnimationState<>(entity, 0, 0, 0, moving)) == PlayState.CONTINUE)
				playing.add(controller.getCurrentRawAnimation());
		return playing;
	}

	/**
	 * thenLoop builds a repeating animation such as Idle or Walk. play below uses thenPlay for
	 * one-off ones such as Attack and Death.
	 */
	private static List<RawAnimation> loop(String name) {
		return List.of(RawAnimation.begin().thenLoop(name));
	}

	private static List<RawAnimation> play(String name) {
		return List.of(RawAnimation.begin().thenPlay(name));
	}

	private static boolean drunk(Mob mob) {
		// A mob counts as drunk when its type key's m_135815_ starts with "mini_drunk_gob".
		return ForgeRegistries.ENTITY_TYPES.getKey(mob.m_6095_()).m_135815_().startsWith("mini_drunk_gob");
	}

	private static List<Item> eggs() {
		// Takes only ForgeSpawnEggItem instances under "goblins_tyranny", in the registry's order.
		return ForgeRegistries.ITEMS.getValues().stream().filter(item -> item instanceof ForgeSpawnEggItem && ForgeRegistries.ITEMS.getKey(item).m_135827_().equals("goblins_tyranny")).toList();
	}

	@Test
	void everyMobSpawnsFromItsEggAndGoblinsRecordTheirHome() {
		ServerPlayer player = world();
		int mobs = 0, homes = 0;
		for (Item egg : eggs()) {
			// mobs++ is post-increment, so mobs land at x 0, 10, 20 and so on along z 20. Each
			// egg's m_135815_ must be its entity's m_135815_ followed by "_spawn_egg".
			Mob mob = spawn(player, egg, 10 * mobs++, 20);
			assertEquals(ForgeRegistries.ITEMS.getKey(egg).m_135815_(), ForgeRegistries.ENTITY_TYPES.getKey(mob.m_6095_()).m_135815_() + "_spawn_egg");
			if (data(mob).m_128441_("SpawnX")) {
				homes++;
				// A recorded home must equal the mob's position right after spawning.
				assertEquals(new Vec3(data(mob).m_128459_("SpawnX"), data(mob).m_128459_("SpawnY"), data(mob).m_128459_("SpawnZ")), mob.m_20182_());
			}
		}
		assertEquals(22, mobs);
		assertEquals(18, homes, "every goblin but the wanderer; drunk ones through DrunkSpawnProcedure");
	}

	@Test
	void goblinsWalkHomeAndSleepAtNightWakeByDayAndAHitOrTouchWakesASleeperAgainstThePlayer() {
		ServerPlayer player = world();
		((ServerLevel) player.m_9236_()).m_8615_(18000);
		List<Mob> sleepers = new ArrayList<>();
		int i = 0;
		for (Item egg : eggs()) {
			Mob mob = spawn(player, egg, 100 + 10 * i++, 100);
			if (data(mob).m_128441_("SpawnX") && !drunk(mob))
				sleepers.add(mob);
		}
		for (Mob mob : sleepers) {
			// Each sleeper is moved 6 blocks along x and 3 back along z, about 6.7 blocks from
			// home, and gets up to 200 ticks to fall asleep.
			mob.m_6034_(mob.m_20185_() + 6, 0, mob.m_20189_() - 3);
			for (int t = 0; t < 200 && !mob.m_6144_(); t++)
				mob.m_8119_();
			assertTrue(mob.m_6144_(), mob + " sleeps");
			// Both sides use y 0, so only x and z drift counts against the bound of 8 on m_82557_.
			assertTrue(mob.m_20182_().m_82557_(new Vec3(data(mob).m_128459_("SpawnX"), 0, data(mob).m_128459_("SpawnZ"))) <= 8, mob + " sleeps at home");
		}
		// The 18 mobs with a home, minus the 3 drunk ones, leave 15.
		assertEquals(15, sleepers.size(), "all goblins but the drunk ones and the wanderer");
		for (Mob mob : List.of(sleepers.stream().filter(LeaderGoblinEntity.class::isInstance).findFirst().get(), sleepers.stream().filter(ShamanGoblinEntity.class::isInstance).findFirst().get())) {
			// With the player 1 block away for 100 ticks, the sleeper must stay asleep, without a
			// target and in place.
			player.m_6034_(mob.m_20185_() + 1, 0, mob.m_20189_());
			Vec3 at = mob.m_20182_();
			tick(mob, 100);
			assertTrue(mob.m_6144_());
			assertNull(mob.m_5448_(), "a sleeper's goals stay off");
			assertEquals(at, mob.m_20182_());
			// The leader is woken by a 1-point hit from the player, the shaman by m_6123_ with the
			// player. Either way it must wake and target the player.
			if (mob instanceof LeaderGoblinEntity)
				mob.m_6469_(hit(player), 1);
			else
				mob.m_6123_(player);
			assertFalse(mob.m_6144_());
			assertSame(player, mob.m_5448_());
		}
		((ServerLevel) player.m_9236_()).m_8615_(1000);
		// A single daytime tick must wake every sleeper.
		for (Mob mob : sleepers) {
			mob.m_8119_();
			assertFalse(mob.m_6144_(), mob + " wakes by day");
		}
	}

	private static void battleEndsAfter100TargetlessTicks(Mob mob, ServerPlayer player) {
		// Moving the player 500 blocks away must leave the mob without a target after one tick.
		player.m_6034_(500, 0, 500);
		mob.m_8119_();
		assertNull(mob.m_5448_());
		// Counting that tick, 100 targetless ticks keep OnBattle true and the 101st clears it. The
		// flag must clear exactly then, neither a tick early nor late.
		tick(mob, 99);
		assertTrue(data(mob).m_128471_("OnBattle"));
		mob.m_8119_();
		assertFalse(data(mob).m_128471_("OnBattle"));
	}

	@Test
	void warriorsWindUpAndHitForSixUnlessAShieldIsRaisedTheLeaderReachingOneProbeFurther() {
		for (RegistryObject<Item> egg : List.of(LanvaNorModItems.LEADER_GOBLIN_SPAWN_EGG, LanvaNorModItems.KNIGHT_GOBLIN_SPAWN_EGG, LanvaNorModItems.CHAMPION_GOBLIN_SPAWN_EGG))
			for (int round = 0; round < 3; round++) {
				ServerPlayer player = world();
				Mob warrior = spawn(player, egg.get(), 0, 3);
				tickUntilState(warrior, "Attack", true);
				// round 0: the player right in front; 1: the same behind a raised shield; 2: five blocks off
				player.m_6034_(warrior.m_20185_(), warrior.m_20186_(), warrior.m_20189_() + (round == 2 ? 5 : 1.75));
				if (round == 1) {
					// The shield goes in the off hand and is used, then 5 player ticks pass before
					// the swing.
					player.m_21008_(InteractionHand.OFF_HAND, new ItemStack(Items.f_42740_));
					Items.f_42740_.m_7203_(player.m_9236_(), player, InteractionHand.OFF_HAND);
					tick(player, 5);
				}
				// Twelve ticks of wind-up leave the player at 20 with Attack playing, and the 13th
				// tick lands the blow. That gives 20 - 6 = 14 in round 0, and in round 2 only for
				// the leader. Any other case stays at 20.
				tick(warrior, 12);
				assertEquals(20, player.m_21223_(), "winding up");
				assertEquals(play("Attack"), frame((GeoEntity) warrior, false));
				warrior.m_8119_();
				assertEquals(round == 0 || round == 2 && warrior instanceof LeaderGoblinEntity ? 14 : 20, player.m_21223_(), warrior + " round " + round);
				// Eleven more ticks return the warrior to Idle, so the cycle is 12 + 1 + 11 = 24
				// ticks from entering Attack.
				tick(warrior, 11);
				assertEquals("Idle", data(warrior).m_128461_("State"));
				battleEndsAfter100TargetlessTicks(warrior, player);
			}
	}

	@Test
	void engineersBombAndHuntersShootTheStandingPlayer() {
		List<RegistryObject<Item>> eggs = List.of(LanvaNorModItems.ENGINEER_GOBLIN_SPAWN_EGG, LanvaNorModItems.ENGINEERESS_GOBLIN_SPAWN_EGG, LanvaNorModItems.GOBLIN_HUNTER_SPAWN_EGG, LanvaNorModItems.GOBLIN_HUNTSMAN_SPAWN_EGG);
		for (int i = 0; i < 4; i++) {
			ServerPlayer player = world();
			Mob goblin = spawn(player, eggs.get(i).get(), 0, 8);
			tickUntilState(goblin, "Attack", true);
			tick(goblin, 12);
			// the player stands on the flat floor 20 blocks from an engineer, 10 from a hunter
			player.m_6034_(goblin.m_20185_(), 0, goblin.m_20189_() - (i < 2 ? 20 : 10));
			// No projectile may exist yet; the release comes on the next tick.
			assertNull(last(player.m_9236_(), Projectile.class));
			assertEquals(play("Attack"), frame((GeoEntity) goblin, false));
			goblin.m_8119_();
			// Engineers (i < 2) must throw a BombProjectileEntity and hunters an Arrow, each owned
			// by the goblin.
			Projectile shot = (Projectile) last(player.m_9236_(), i < 2 ? BombProjectileEntity.class : Arrow.class);
			assertSame(goblin, shot.m_19749_());
			tick(goblin, 11);
			assertEquals("Idle", data(goblin).m_128461_("State"));
			// The shot gets up to 100 ticks of its own to land, and it must take the player below
			// 20 health.
			for (int t = 0; t < 100 && !shot.m_213877_(); t++)
				shot.m_8119_();
			assertTrue(player.m_21223_() < 20, goblin + " hits the player");
			battleEndsAfter100TargetlessTicks(goblin, player);
		}
	}

	@Test
	void theShamanHealsCastsFireOrPoisonsEachReturningToIdle() {
		for (String spell : List.of("Heal", "Fire", "Poison")) {
			ServerPlayer player = world();
			Mob shaman = spawn(player, LanvaNorModItems.SHAMAN_GOBLIN_SPAWN_EGG.get(), 0, 6);
			// Waiting for Idle and then for its end makes the shaman leave Idle; the new State
			// must be Heal, Fire or Poison.
			tickUntilState(shaman, "Idle", true);
			tickUntilState(shaman, "Idle", false);
			assertTrue(List.of("Heal", "Fire", "Poison").contains(data(shaman).m_128461_("State")));
			// the patient stands near a corner of the shaman's box, 12.7 blocks off
			Mob hurt = spawn(player, LanvaNorModItems.KNIGHT_GOBLIN_SPAWN_EGG.get(), shaman.m_20185_() + 9, shaman.m_20189_() + 9);
			// The knight hurts itself by 10 so that it is the injured goblin the Heal spell can
			// find.
			hurt.m_6469_(hit(hurt), 10);
			// the draw is unseeded (a fresh RandomSource), so the drawn spell is set here
			data(shaman).m_128359_("State", spell);
			// IA is set to -1 alongside the forced State. After 2 ticks the spell's animation must
			// play, and after 12 more its effect must show.
			data(shaman).m_128347_("IA", -1);
			tick(shaman, 2);
			assertEquals(play(spell), frame((GeoEntity) shaman, false));
			tick(shaman, 12);
			// Heal sends a HealingBallProjectileEntity that must give the knight f_19605_. Fire
			// must leave a SmallFireball owned by the shaman, and Poison must give the player
			// f_19614_.
			if (spell.equals("Heal")) {
				Entity ball = last(player.m_9236_(), HealingBallProjectileEntity.class);
				for (int t = 0; t < 100 && !ball.m_213877_(); t++)
					ball.m_8119_();
				assertTrue(hurt.m_21023_(MobEffects.f_19605_), "the most hurt goblin is healed");
			} else if (spell.equals("Fire")) {
				assertSame(shaman, ((Projectile) last(player.m_9236_(), SmallFireball.class)).m_19749_());
			} else {
				assertTrue(player.m_21023_(MobEffects.f_19614_));
			}
			tick(shaman, 11);
			assertEquals("Idle", data(shaman).m_128461_("State"));
			battleEndsAfter100TargetlessTicks(shaman, player);
		}
	}

	@Test
	void miniAndDrunkGoblinsRunAt03WithATargetAnd02WithoutAndDrunkOnesSometimesDrink() {
		for (RegistryObject<Item> egg : List.of(LanvaNorModItems.MINI_GOBLIN_1_SPAWN_EGG, LanvaNorModItems.MINI_GOBLIN_2_SPAWN_EGG, LanvaNorModItems.MINI_GOBLIN_3_SPAWN_EGG,
				LanvaNorModItems.MINI_DRUNK_GOB_1_SPAWN_EGG, LanvaNorModItems.MINI_DRUNK_GOB_2_SPAWN_EGG, LanvaNorModItems.MINI_DRUNK_GOB_3_SPAWN_EGG)) {
			ServerPlayer player = world();
			Mob goblin = spawn(player, egg.get(), 0, 4);
			goblin.m_20260_(false); // a fifth of the drunk ones spawn passed out
			// The first tick still reads 0.2; from the second on, with the player nearby, the base
			// value is 0.3.
			for (double speed : new double[] {0.2, 0.3, 0.3, 0.3}) {
				goblin.m_8119_();
				assertEquals(speed, goblin.m_21051_(Attributes.f_22279_).m_22115_());
			}
			// With the player 500 blocks away, two ticks must bring the value back to 0.2.
			player.m_6034_(500, 0, 500);
			tick(goblin, 2);
			assertEquals(0.2, goblin.m_21051_(Attributes.f_22279_).m_22115_());
			if (drunk(goblin)) {
				// Math.random() < 0.0005 a tick: a drink comes within 200000 ticks but for a chance of e^-100
				for (int t = 0; t < 200000 && !goblin.m_21023_(MobEffects.f_19605_); t++)
					goblin.m_8119_();
				// One more tick after f_19605_ appears, then f_19606_ and the drink animation must
				// both be present.
				goblin.m_8119_();
				assertTrue(goblin.m_21023_(MobEffects.f_19606_));
				assertEquals(play("drink"), frame((GeoEntity) goblin, false));
			}
		}
	}

	@Test
	void aKilledGoblinIsRemovedAfter20DeathTicksWithAParticleBurst() {
		ModLauncher.load("goblins_tyranny");
		List<ParticleOptions> bursts = new ArrayList<>();
		// A ServerLevel that records each particle type passed to m_8767_ before handing the call
		// on to the normal behaviour.
		ServerLevel level = new ServerLevel() {
			@Override
			public <T extends ParticleOptions> int m_8767_(T particle, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
				bursts.add(particle);
				return super.m_8767_(particle, x, y, z, count, dx, dy, dz, speed);
			}
		};
		for (EntityType<?> type : ForgeRegistries.ENTITY_TYPES.getValues())
			if (ForgeRegistries.ENTITY_TYPES.getKey(type).m_135827_().equals("goblins_tyranny") && type.m_20615_(level) instanceof Mob mob) {
				level.m_7967_(mob);
				mob.m_6469_(hit(mob), 1000);
				// Nineteen ticks keep the body; the 20th removes it, and the level must no longer
				// find it by id.
				tick(mob, 19);
				assertFalse(mob.m_213877_());
				mob.m_8119_();
				assertTrue(mob.m_213877_(), mob + " is removed");
				assertNull(level.m_6815_(mob.m_19879_()));
			}
		// Exactly 19 bursts, all of type f_123759_, since only some of the Mob types produce one.
		assertEquals(19, bursts.size(), "the goblins' bursts (not the pets', droblin's, grobot's or decoy's)");
		assertTrue(bursts.stream().allMatch(ParticleTypes.f_123759_::equals));
	}

	@Test
	void theBartenderFlinchesTheGlitteronIsTamedSitsAndFollowsAndTheGrobotStops() {
		ServerPlayer player = world();
		GeoEntity bartender = (GeoEntity) spawn(player, LanvaNorModItems.BARTENDER_GOBLIN_SPAWN_EGG.get(), 0, 5);
		((Mob) bartender).m_6469_(hit(player), 1);
		((Mob) bartender).m_8119_();
		assertEquals(play("hurt"), frame(bartender, false));

		GlitteronEntity pet = (GlitteronEntity) spawn(player, LanvaNorModItems.GLITTERON_SPAWN_EGG.get(), 0, 11);
		// The first interaction tames the pet to the player. The second, made while sneaking, must
		// leave it in place through 100 ticks.
		pet.m_6096_(player, InteractionHand.MAIN_HAND);
		assertTrue(pet.m_21830_(player));
		player.m_20260_(true);
		pet.m_6096_(player, InteractionHand.MAIN_HAND);
		Vec3 at = pet.m_20182_();
		tick(pet, 100);
		assertTrue(pet.m_6144_());
		assertEquals(at, pet.m_20182_(), "sitting");
		// A third interaction, with the player still sneaking, ends that. The pet must then get
		// within an m_20238_ value of 4 of the player within 100 ticks.
		pet.m_6096_(player, InteractionHand.MAIN_HAND);
		assertFalse(pet.m_6144_());
		for (int t = 0; t < 100 && pet.m_20238_(player.m_20182_()) > 4; t++)
			pet.m_8119_();
		assertTrue(pet.m_20238_(player.m_20182_()) <= 4, "following its owner");

		// The grobot is created directly rather than from an egg, added to the level and seeded 7.
		// It gets up to 1000 ticks to move at all.
		Mob grobot = LanvaNorModEntities.GROBOT.get().m_20615_(player.m_9236_());
		player.m_9236_().m_7967_(grobot);
		grobot.m_217043_().m_188584_(7);
		at = grobot.m_20182_();
		for (int t = 0; t < 1000 && at.equals(grobot.m_20182_()); t++)
			grobot.m_8119_();
		assertFalse(at.equals(grobot.m_20182_()), "strolling");
		// After one interaction it must not move at all over 300 ticks.
		grobot.m_6096_(player, InteractionHand.MAIN_HAND);
		at = grobot.m_20182_();
		tick(grobot, 300);
		assertEquals(at, grobot.m_20182_());
	}

	@Test
	void theAnimationControllersPickWalkIdleSleepAndDeathAsTheLeadersPredicateSays() {
		for (RegistryObject<Item> egg : List.of(LanvaNorModItems.LEADER_GOBLIN_SPAWN_EGG, LanvaNorModItems.KNIGHT_GOBLIN_SPAWN_EGG, LanvaNorModItems.CHAMPION_GOBLIN_SPAWN_EGG)) {
			ServerPlayer player = world();
			GeoEntity warrior = (GeoEntity) spawn(player, egg.get(), 100, 0);
			// Not moving gives Idle and moving gives Walk. At time 18000 one tick gives Sleep, and
			// 1000 damage gives Death with no tick in between.
			assertEquals(loop("Idle"), frame(warrior, false));
			assertEquals(loop("Walk"), frame(warrior, true));
			((ServerLevel) player.m_9236_()).m_8615_(18000);
			((Mob) warrior).m_8119_();
			assertEquals(loop("Sleep"), frame(warrior, false));
			((Mob) warrior).m_6469_(hit(player), 1000);
			assertEquals(play("Death"), frame(warrior, false), warrior.toString());
		}
	}
}
