/*
 * Declares and registers this mod's entity types, then wires each living one into game startup.
 * Each public constant hands a configured EntityType.Builder to register, which queues it in
 * REGISTRY under a lowercase name. Forge later builds the type from that queued supplier. Two
 * static handlers on the mod event bus then run in the order Forge fires their events.
 * registerAttributes attaches an attribute set to each living type, and init runs each mob class's
 * static init on the main thread during common setup. The five projectile types appear in neither
 * handler.
 */
package lanvanor.init;

import lanvanor.entity.BardEntity;
import lanvanor.entity.BartenderGoblinEntity;
import lanvanor.entity.BlacksmithGoblinEntity;
import lanvanor.entity.BombProjectileEntity;
import lanvanor.entity.ChampionGoblinEntity;
import lanvanor.entity.ChubbyGlitteronEntity;
import lanvanor.entity.DecoyEntityEntity;
import lanvanor.entity.DecoyProjectileEntity;
import lanvanor.entity.DroblinEntity;
import lanvanor.entity.EngineerGoblinEntity;
import lanvanor.entity.EngineeressGoblinEntity;
import lanvanor.entity.FireBombProjectileEntity;
import lanvanor.entity.GazBombProjectileEntity;
import lanvanor.entity.GlitteronEntity;
import lanvanor.entity.GoblinHunterEntity;
import lanvanor.entity.GoblinHuntsmanEntity;
import lanvanor.entity.GrobotEntity;
import lanvanor.entity.HealingBallProjectileEntity;
import lanvanor.entity.KnightGoblinEntity;
import lanvanor.entity.LeaderGoblinEntity;
import lanvanor.entity.MerchantEntity;
import lanvanor.entity.MiniDrunkGob1Entity;
import lanvanor.entity.MiniDrunkGob2Entity;
import lanvanor.entity.MiniDrunkGob3Entity;
import lanvanor.entity.MiniGoblin1Entity;
import lanvanor.entity.MiniGoblin2Entity;
import lanvanor.entity.MiniGoblin3Entity;
import lanvanor.entity.ShamanGoblinEntity;
import lanvanor.entity.WandererGoblinEntity;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class LanvaNorModEntities {
	/**
	 * Deferred register for every type in this class, under the "goblins_tyranny" namespace, so
	 * "bard" becomes goblins_tyranny:bard. Entries only turn into real EntityType objects once
	 * this register has been attached to the mod event bus. Until then, calling get() on any
	 * constant below fails.
	 */
	public static final DeferredRegister<EntityType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES,
			"goblins_tyranny");
	/**
	 * Most mob entries follow this pattern: MONSTER category, velocity updates on, tracking range
	 * 64 and update interval 3. They differ only in class, registry name and the two floats passed
	 * to m_20699_. The custom client factory reuses the entity's own constructor reference so the
	 * client can create instances from spawn packets.
	 */
	public static final RegistryObject<EntityType<BardEntity>> BARD = register("bard",
			EntityType.Builder.<BardEntity>m_20704_(BardEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(BardEntity::new)
					.m_20699_(0.6f, 1.4f));
	/**
	 * The three mini goblins share identical settings, including m_20699_(0.9f, 1f), and differ
	 * only in entity class and registry name.
	 */
	public static final RegistryObject<EntityType<MiniGoblin1Entity>> MINI_GOBLIN_1 = register("mini_goblin_1",
			EntityType.Builder.<MiniGoblin1Entity>m_20704_(MiniGoblin1Entity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(MiniGoblin1Entity::new).m_20699_(0.9f, 1f));
	public static final RegistryObject<EntityType<MiniGoblin2Entity>> MINI_GOBLIN_2 = register("mini_goblin_2",
			EntityType.Builder.<MiniGoblin2Entity>m_20704_(MiniGoblin2Entity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(MiniGoblin2Entity::new).m_20699_(0.9f, 1f));
	public static final RegistryObject<EntityType<MiniGoblin3Entity>> MINI_GOBLIN_3 = register("mini_goblin_3",
			EntityType.Builder.<MiniGoblin3Entity>m_20704_(MiniGoblin3Entity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(MiniGoblin3Entity::new).m_20699_(0.9f, 1f));
	/**
	 * Blacksmith, knight, leader and champion goblins share m_20699_(1f, 2.1f). This is the
	 * largest second value among the goblin mobs here.
	 */
	public static final RegistryObject<EntityType<BlacksmithGoblinEntity>> BLACKSMITH_GOBLIN = register(
			"blacksmith_goblin",
			EntityType.Builder.<BlacksmithGoblinEntity>m_20704_(BlacksmithGoblinEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(BlacksmithGoblinEntity::new).m_20699_(1f, 2.1f));
	public static final RegistryObject<EntityType<KnightGoblinEntity>> KNIGHT_GOBLIN = register("knight_goblin",
			EntityType.Builder.<KnightGoblinEntity>m_20704_(KnightGoblinEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(KnightGoblinEntity::new).m_20699_(1f, 2.1f));
	public static final RegistryObject<EntityType<LeaderGoblinEntity>> LEADER_GOBLIN = register("leader_goblin",
			EntityType.Builder.<LeaderGoblinEntity>m_20704_(LeaderGoblinEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(LeaderGoblinEntity::new).m_20699_(1f, 2.1f));
	public static final RegistryObject<EntityType<ChampionGoblinEntity>> CHAMPION_GOBLIN = register("champion_goblin",
			EntityType.Builder.<ChampionGoblinEntity>m_20704_(ChampionGoblinEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(ChampionGoblinEntity::new).m_20699_(1f, 2.1f));
	/**
	 * Same settings as the other mobs except the m_20699_ values (0.7f, 1.7f).
	 */
	public static final RegistryObject<EntityType<ShamanGoblinEntity>> SHAMAN_GOBLIN = register("shaman_goblin",
			EntityType.Builder.<ShamanGoblinEntity>m_20704_(ShamanGoblinEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(ShamanGoblinEntity::new).m_20699_(0.7f, 1.7f));
	/**
	 * The engineer and engineeress entries are identical apart from class and name, both using
	 * m_20699_(0.5f, 1.4f), the same values as the merchant.
	 */
	public static final RegistryObject<EntityType<EngineerGoblinEntity>> ENGINEER_GOBLIN = register("engineer_goblin",
			EntityType.Builder.<EngineerGoblinEntity>m_20704_(EngineerGoblinEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(EngineerGoblinEntity::new).m_20699_(0.5f, 1.4f));
	public static final RegistryObject<EntityType<EngineeressGoblinEntity>> ENGINEERESS_GOBLIN = register(
			"engineeress_goblin",
			EntityType.Builder.<EngineeressGoblinEntity>m_20704_(EngineeressGoblinEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(EngineeressGoblinEntity::new).m_20699_(0.5f, 1.4f));
	/**
	 * Shares the projectile entries' m_20699_(0.5f, 0.5f) values but keeps the mob settings:
	 * MONSTER category and update interval 3.
	 */
	public static final RegistryObject<EntityType<DroblinEntity>> DROBLIN = register("droblin",
			EntityType.Builder.<DroblinEntity>m_20704_(DroblinEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(DroblinEntity::new).m_20699_(0.5f, 0.5f));
	/**
	 * Projectile pattern, shared by the bomb, fire bomb, gaz bomb, healing ball and decoy
	 * projectile. These use the MISC category and update interval 1, so their position is sent
	 * every tick instead of every third tick like the mobs. Calling setCustomClientFactory before
	 * the other setters has the same effect as the mobs' order, since each builder call just sets
	 * a field and returns the builder.
	 */
	public static final RegistryObject<EntityType<BombProjectileEntity>> BOMB_PROJECTILE = register("bomb_projectile",
			EntityType.Builder.<BombProjectileEntity>m_20704_(BombProjectileEntity::new, MobCategory.MISC)
					.setCustomClientFactory(BombProjectileEntity::new).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	/**
	 * Bartender goblin uses m_20699_(0.6f, 1.8f). It is the only mob here with those values.
	 */
	public static final RegistryObject<EntityType<BartenderGoblinEntity>> BARTENDER_GOBLIN = register(
			"bartender_goblin",
			EntityType.Builder.<BartenderGoblinEntity>m_20704_(BartenderGoblinEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(BartenderGoblinEntity::new).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<FireBombProjectileEntity>> FIRE_BOMB_PROJECTILE = register(
			"fire_bomb_projectile",
			EntityType.Builder.<FireBombProjectileEntity>m_20704_(FireBombProjectileEntity::new, MobCategory.MISC)
					.setCustomClientFactory(FireBombProjectileEntity::new).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	public static final RegistryObject<EntityType<GazBombProjectileEntity>> GAZ_BOMB_PROJECTILE = register(
			"gaz_bomb_projectile",
			EntityType.Builder.<GazBombProjectileEntity>m_20704_(GazBombProjectileEntity::new, MobCategory.MISC)
					.setCustomClientFactory(GazBombProjectileEntity::new).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	/**
	 * The hunter and huntsman entries are identical apart from class and name, both with
	 * m_20699_(0.6f, 1.7f).
	 */
	public static final RegistryObject<EntityType<GoblinHunterEntity>> GOBLIN_HUNTER = register("goblin_hunter", EntityType.Builder.<GoblinHunterEntity>m_20704_(GoblinHunterEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(GoblinHunterEntity::new).m_20699_(0.6f, 1.7f));
	public static final RegistryObject<EntityType<GoblinHuntsmanEntity>> GOBLIN_HUNTSMAN = register(
			"goblin_huntsman",
			EntityType.Builder.<GoblinHuntsmanEntity>m_20704_(GoblinHuntsmanEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(GoblinHuntsmanEntity::new).m_20699_(0.6f, 1.7f));
	/**
	 * Same mob settings as above, with m_20699_(0.5f, 0.8f).
	 */
	public static final RegistryObject<EntityType<GrobotEntity>> GROBOT = register("grobot",
			EntityType.Builder.<GrobotEntity>m_20704_(GrobotEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(GrobotEntity::new)
					.m_20699_(0.5f, 0.8f));
	/**
	 * The only type registered under MobCategory.AMBIENT. The category decides which spawn cap and
	 * despawn rules the game applies to it, so switching it changes how many can exist naturally.
	 */
	public static final RegistryObject<EntityType<GlitteronEntity>> GLITTERON = register("glitteron",
			EntityType.Builder.<GlitteronEntity>m_20704_(GlitteronEntity::new, MobCategory.AMBIENT)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(GlitteronEntity::new).m_20699_(0.7f, 0.3f));
	/**
	 * Unlike the plain glitteron, this one is a MONSTER. Its m_20699_ values (1.5f, 1.3f) are the
	 * only pair here whose first number exceeds 1.
	 */
	public static final RegistryObject<EntityType<ChubbyGlitteronEntity>> CHUBBY_GLITTERON = register(
			"chubby_glitteron",
			EntityType.Builder.<ChubbyGlitteronEntity>m_20704_(ChubbyGlitteronEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(ChubbyGlitteronEntity::new).m_20699_(1.5f, 1.3f));
	/**
	 * Follows the projectile pattern: MISC category, interval 1, m_20699_(0.5f, 0.5f).
	 */
	public static final RegistryObject<EntityType<HealingBallProjectileEntity>> HEALING_BALL_PROJECTILE = register(
			"healing_ball_projectile",
			EntityType.Builder.<HealingBallProjectileEntity>m_20704_(HealingBallProjectileEntity::new, MobCategory.MISC)
					.setCustomClientFactory(HealingBallProjectileEntity::new).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	public static final RegistryObject<EntityType<MerchantEntity>> MERCHANT = register("merchant",
			EntityType.Builder.<MerchantEntity>m_20704_(MerchantEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(MerchantEntity::new).m_20699_(0.5f, 1.4f));
	/**
	 * The three drunk mini goblins mirror the mini goblin entries exactly, including
	 * m_20699_(0.9f, 1f).
	 */
	public static final RegistryObject<EntityType<MiniDrunkGob1Entity>> MINI_DRUNK_GOB_1 = register(
			"mini_drunk_gob_1",
			EntityType.Builder.<MiniDrunkGob1Entity>m_20704_(MiniDrunkGob1Entity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(MiniDrunkGob1Entity::new).m_20699_(0.9f, 1f));
	public static final RegistryObject<EntityType<MiniDrunkGob2Entity>> MINI_DRUNK_GOB_2 = register(
			"mini_drunk_gob_2",
			EntityType.Builder.<MiniDrunkGob2Entity>m_20704_(MiniDrunkGob2Entity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(MiniDrunkGob2Entity::new).m_20699_(0.9f, 1f));
	public static final RegistryObject<EntityType<MiniDrunkGob3Entity>> MINI_DRUNK_GOB_3 = register(
			"mini_drunk_gob_3",
			EntityType.Builder.<MiniDrunkGob3Entity>m_20704_(MiniDrunkGob3Entity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(MiniDrunkGob3Entity::new).m_20699_(0.9f, 1f));
	/**
	 * The only type registered as MobCategory.CREATURE. It therefore counts toward the
	 * passive-creature spawn cap rather than the monster cap.
	 */
	public static final RegistryObject<EntityType<WandererGoblinEntity>> WANDERER_GOBLIN = register(
			"wanderer_goblin",
			EntityType.Builder.<WandererGoblinEntity>m_20704_(WandererGoblinEntity::new, MobCategory.CREATURE)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(WandererGoblinEntity::new).m_20699_(0.8f, 1.5f));
	/**
	 * Fifth projectile entry. Like the other projectiles, it is left out of both init and
	 * registerAttributes.
	 */
	public static final RegistryObject<EntityType<DecoyProjectileEntity>> DECOY_PROJECTILE = register(
			"decoy_projectile",
			EntityType.Builder.<DecoyProjectileEntity>m_20704_(DecoyProjectileEntity::new, MobCategory.MISC)
					.setCustomClientFactory(DecoyProjectileEntity::new).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	/**
	 * A living type, unlike the decoy projectile above, so it has both an init call and an
	 * attribute set below.
	 */
	public static final RegistryObject<EntityType<DecoyEntityEntity>> DECOY_ENTITY = register("decoy_entity",
			EntityType.Builder.<DecoyEntityEntity>m_20704_(DecoyEntityEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(DecoyEntityEntity::new).m_20699_(0.5f, 1.8f));

	/**
	 * Funnels every constant through REGISTRY with the same string as both the register key and
	 * the argument to m_20712_. This keeps the two names from drifting apart. Each name must be
	 * unique within REGISTRY, because DeferredRegister rejects a second registration under the
	 * same name.
	 */
	private static <T extends Entity> RegistryObject<EntityType<T>> register(String registryname,
			EntityType.Builder<T> entityTypeBuilder) {
		// The lambda captures the builder and calls m_20712_ only when Forge invokes the supplier
		// during registration. The type is therefore built at registry time rather than when this
		// class loads.
		return REGISTRY.register(registryname, () -> entityTypeBuilder.m_20712_(registryname));
	}

	/**
	 * Handles common setup. Forge may run mod setup handlers on worker threads in parallel, so the
	 * actual work is queued rather than run directly.
	 */
	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		// enqueueWork runs the lambda later, on the main thread, after the parallel setup phase
		// finishes. Work that touches shared game state is then not run concurrently with other
		// mods. The list holds the same 24 living types as registerAttributes and skips all five
		// projectiles.
		event.enqueueWork(() -> {
			BardEntity.init();
			MiniGoblin1Entity.init();
			MiniGoblin2Entity.init();
			MiniGoblin3Entity.init();
			BlacksmithGoblinEntity.init();
			KnightGoblinEntity.init();
			LeaderGoblinEntity.init();
			ChampionGoblinEntity.init();
			ShamanGoblinEntity.init();
			EngineerGoblinEntity.init();
			EngineeressGoblinEntity.init();
			DroblinEntity.init();
			BartenderGoblinEntity.init();
			GoblinHunterEntity.init();
			GoblinHuntsmanEntity.init();
			GrobotEntity.init();
			GlitteronEntity.init();
			ChubbyGlitteronEntity.init();
			MerchantEntity.init();
			MiniDrunkGob1Entity.init();
			MiniDrunkGob2Entity.init();
			MiniDrunkGob3Entity.init();
			WandererGoblinEntity.init();
			DecoyEntityEntity.init();
		});
	}

	/**
	 * Handles attribute creation. Forge posts this event after entity types are registered, so
	 * each RegistryObject.get() below already resolves to a built EntityType.
	 */
	@SubscribeEvent
	public static void registerAttributes(EntityAttributeCreationEvent event) {
		// Each line pairs one registered type with the result of m_22265_ applied to that class's
		// createAttributes(). The order of these puts carries no meaning, because each one is
		// keyed by its own type. A new living entity needs a line here as well as a constant
		// above.
		event.put(BARD.get(), BardEntity.createAttributes().m_22265_());
		event.put(MINI_GOBLIN_1.get(), MiniGoblin1Entity.createAttributes().m_22265_());
		event.put(MINI_GOBLIN_2.get(), MiniGoblin2Entity.createAttributes().m_22265_());
		event.put(MINI_GOBLIN_3.get(), MiniGoblin3Entity.createAttributes().m_22265_());
		event.put(BLACKSMITH_GOBLIN.get(), BlacksmithGoblinEntity.createAttributes().m_22265_());
		event.put(KNIGHT_GOBLIN.get(), KnightGoblinEntity.createAttributes().m_22265_());
		event.put(LEADER_GOBLIN.get(), LeaderGoblinEntity.createAttributes().m_22265_());
		event.put(CHAMPION_GOBLIN.get(), ChampionGoblinEntity.createAttributes().m_22265_());
		event.put(SHAMAN_GOBLIN.get(), ShamanGoblinEntity.createAttributes().m_22265_());
		event.put(ENGINEER_GOBLIN.get(), EngineerGoblinEntity.createAttributes().m_22265_());
		event.put(ENGINEERESS_GOBLIN.get(), EngineeressGoblinEntity.createAttributes().m_22265_());
		event.put(DROBLIN.get(), DroblinEntity.createAttributes().m_22265_());
		event.put(BARTENDER_GOBLIN.get(), BartenderGoblinEntity.createAttributes().m_22265_());
		event.put(GOBLIN_HUNTER.get(), GoblinHunterEntity.createAttributes().m_22265_());
		event.put(GOBLIN_HUNTSMAN.get(), GoblinHuntsmanEntity.createAttributes().m_22265_());
		event.put(GROBOT.get(), GrobotEntity.createAttributes().m_22265_());
		event.put(GLITTERON.get(), GlitteronEntity.createAttributes().m_22265_());
		event.put(CHUBBY_GLITTERON.get(), ChubbyGlitteronEntity.createAttributes().m_22265_());
		event.put(MERCHANT.get(), MerchantEntity.createAttributes().m_22265_());
		event.put(MINI_DRUNK_GOB_1.get(), MiniDrunkGob1Entity.createAttributes().m_22265_());
		event.put(MINI_DRUNK_GOB_2.get(), MiniDrunkGob2Entity.createAttributes().m_22265_());
		event.put(MINI_DRUNK_GOB_3.get(), MiniDrunkGob3Entity.createAttributes().m_22265_());
		event.put(WANDERER_GOBLIN.get(), WandererGoblinEntity.createAttributes().m_22265_());
		event.put(DECOY_ENTITY.get(), DecoyEntityEntity.createAttributes().m_22265_());
	}
}
