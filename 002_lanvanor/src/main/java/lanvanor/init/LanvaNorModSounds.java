/*
 * Declares the mod's sound events as deferred registry entries under the goblins_tyranny
 * namespace. Each field hands REGISTRY a supplier that is not run at once. Forge runs the
 * suppliers only after REGISTRY is attached to the mod event bus and the sound registry event
 * fires, so calling get() on a field fails before then. Callers reach each sound through get() on
 * its field.
 */
package lanvanor.init;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class LanvaNorModSounds {
	/**
	 * This must stay the first field. Static initializers run in textual order, and every field
	 * below calls REGISTRY.register, so moving this line down would leave REGISTRY null and make
	 * class loading fail. The second argument is the namespace every entry receives, so the name
	 * "jetpack" becomes goblins_tyranny:jetpack.
	 */
	public static final DeferredRegister<SoundEvent> REGISTRY = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "goblins_tyranny");
	/**
	 * Each entry keeps the register name and the ResourceLocation path identical. For example,
	 * "bard_em11" gives goblins_tyranny:bard_em11 both as the registry key and as the id passed to
	 * SoundEvent.m_262824_. If the two strings differed, the registry key and the event's own id
	 * would disagree.
	 */
	public static final RegistryObject<SoundEvent> BARD_EM11 = REGISTRY.register("bard_em11", () -> SoundEvent.m_262824_(new ResourceLocation("goblins_tyranny", "bard_em11")));
	public static final RegistryObject<SoundEvent> JETPACK = REGISTRY.register("jetpack", () -> SoundEvent.m_262824_(new ResourceLocation("goblins_tyranny", "jetpack")));
	public static final RegistryObject<SoundEvent> BUY_LIQUOR = REGISTRY.register("buy_liquor", () -> SoundEvent.m_262824_(new ResourceLocation("goblins_tyranny", "buy_liquor")));
	/**
	 * BARD_MUSIC and BARD_MUSIC_2 are separate entries with their own ids. Each needs its own
	 * definition in assets/goblins_tyranny/sounds.json before it produces any audio.
	 */
	public static final RegistryObject<SoundEvent> BARD_MUSIC = REGISTRY.register("bard_music", () -> SoundEvent.m_262824_(new ResourceLocation("goblins_tyranny", "bard_music")));
	public static final RegistryObject<SoundEvent> BARD_MUSIC_2 = REGISTRY.register("bard_music_2", () -> SoundEvent.m_262824_(new ResourceLocation("goblins_tyranny", "bard_music_2")));
	public static final RegistryObject<SoundEvent> CRAFTING_SOUND = REGISTRY.register("crafting_sound", () -> SoundEvent.m_262824_(new ResourceLocation("goblins_tyranny", "crafting_sound")));
	public static final RegistryObject<SoundEvent> GOBLIN_SLEEP = REGISTRY.register("goblin_sleep", () -> SoundEvent.m_262824_(new ResourceLocation("goblins_tyranny", "goblin_sleep")));
	public static final RegistryObject<SoundEvent> WARRIOR_IDLE = REGISTRY.register("warrior_idle", () -> SoundEvent.m_262824_(new ResourceLocation("goblins_tyranny", "warrior_idle")));
	public static final RegistryObject<SoundEvent> WARRIOR_HURT = REGISTRY.register("warrior_hurt", () -> SoundEvent.m_262824_(new ResourceLocation("goblins_tyranny", "warrior_hurt")));
	public static final RegistryObject<SoundEvent> WARRIOR_ATTACK = REGISTRY.register("warrior_attack", () -> SoundEvent.m_262824_(new ResourceLocation("goblins_tyranny", "warrior_attack")));
	public static final RegistryObject<SoundEvent> GOBLIN_DEATH = REGISTRY.register("goblin_death", () -> SoundEvent.m_262824_(new ResourceLocation("goblins_tyranny", "goblin_death")));
	public static final RegistryObject<SoundEvent> BOMB_THROW = REGISTRY.register("bomb_throw", () -> SoundEvent.m_262824_(new ResourceLocation("goblins_tyranny", "bomb_throw")));
	public static final RegistryObject<SoundEvent> MINIGOB_HURT = REGISTRY.register("minigob_hurt", () -> SoundEvent.m_262824_(new ResourceLocation("goblins_tyranny", "minigob_hurt")));
	public static final RegistryObject<SoundEvent> MINIGOB_IDLE = REGISTRY.register("minigob_idle", () -> SoundEvent.m_262824_(new ResourceLocation("goblins_tyranny", "minigob_idle")));
	/**
	 * Ids are matched as exact strings, so "goblins_snoaring" must be spelled the same way in the
	 * sound definitions and in any lookup by name.
	 */
	public static final RegistryObject<SoundEvent> GOBLINS_SNOARING = REGISTRY.register("goblins_snoaring", () -> SoundEvent.m_262824_(new ResourceLocation("goblins_tyranny", "goblins_snoaring")));
	public static final RegistryObject<SoundEvent> MINIGOB_SNOARING = REGISTRY.register("minigob_snoaring", () -> SoundEvent.m_262824_(new ResourceLocation("goblins_tyranny", "minigob_snoaring")));
	public static final RegistryObject<SoundEvent> BARTENDER_IDLE = REGISTRY.register("bartender_idle", () -> SoundEvent.m_262824_(new ResourceLocation("goblins_tyranny", "bartender_idle")));
	public static final RegistryObject<SoundEvent> ENGINEERESS_IDLE = REGISTRY.register("engineeress_idle", () -> SoundEvent.m_262824_(new ResourceLocation("goblins_tyranny", "engineeress_idle")));
	public static final RegistryObject<SoundEvent> ENGINEERESS_HURT = REGISTRY.register("engineeress_hurt", () -> SoundEvent.m_262824_(new ResourceLocation("goblins_tyranny", "engineeress_hurt")));
	public static final RegistryObject<SoundEvent> ENGINEERESS_DEATH = REGISTRY.register("engineeress_death", () -> SoundEvent.m_262824_(new ResourceLocation("goblins_tyranny", "engineeress_death")));
	public static final RegistryObject<SoundEvent> ENGINEER_ATTACK = REGISTRY.register("engineer_attack", () -> SoundEvent.m_262824_(new ResourceLocation("goblins_tyranny", "engineer_attack")));
	/**
	 * Names only have to be unique within this register, so goblin_hurt and minigob_hurt are
	 * different keys. Reusing an existing name in another register call fails with a
	 * duplicate-registration error when that field is initialized.
	 */
	public static final RegistryObject<SoundEvent> GOBLIN_HURT = REGISTRY.register("goblin_hurt", () -> SoundEvent.m_262824_(new ResourceLocation("goblins_tyranny", "goblin_hurt")));
	public static final RegistryObject<SoundEvent> GOBLIN_IDLE = REGISTRY.register("goblin_idle", () -> SoundEvent.m_262824_(new ResourceLocation("goblins_tyranny", "goblin_idle")));
	public static final RegistryObject<SoundEvent> CHUBBY_GLITTERON_IDLE = REGISTRY.register("chubby_glitteron_idle", () -> SoundEvent.m_262824_(new ResourceLocation("goblins_tyranny", "chubby_glitteron_idle")));
	public static final RegistryObject<SoundEvent> GLITTERON_DEATH = REGISTRY.register("glitteron_death", () -> SoundEvent.m_262824_(new ResourceLocation("goblins_tyranny", "glitteron_death")));
	public static final RegistryObject<SoundEvent> GLITTERON_IDLE = REGISTRY.register("glitteron_idle", () -> SoundEvent.m_262824_(new ResourceLocation("goblins_tyranny", "glitteron_idle")));
	public static final RegistryObject<SoundEvent> MID_GOBLIN_DEATH = REGISTRY.register("mid_goblin_death", () -> SoundEvent.m_262824_(new ResourceLocation("goblins_tyranny", "mid_goblin_death")));
	/**
	 * Each RegistryObject is a handle, not the SoundEvent itself. Its get() resolves to the
	 * registered event once registration has run, and returns that same object on every later
	 * call.
	 */
	public static final RegistryObject<SoundEvent> SHAMAN_IDLE = REGISTRY.register("shaman_idle", () -> SoundEvent.m_262824_(new ResourceLocation("goblins_tyranny", "shaman_idle")));
	public static final RegistryObject<SoundEvent> SHAMAN_HURT = REGISTRY.register("shaman_hurt", () -> SoundEvent.m_262824_(new ResourceLocation("goblins_tyranny", "shaman_hurt")));
	public static final RegistryObject<SoundEvent> SHAMAN_HEAL = REGISTRY.register("shaman_heal", () -> SoundEvent.m_262824_(new ResourceLocation("goblins_tyranny", "shaman_heal")));
	public static final RegistryObject<SoundEvent> SHAMAN_FIRE_CHARGE = REGISTRY.register("shaman_fire_charge", () -> SoundEvent.m_262824_(new ResourceLocation("goblins_tyranny", "shaman_fire_charge")));
	public static final RegistryObject<SoundEvent> SHAMAN_FIRE_SPELL = REGISTRY.register("shaman_fire_spell", () -> SoundEvent.m_262824_(new ResourceLocation("goblins_tyranny", "shaman_fire_spell")));
	public static final RegistryObject<SoundEvent> SHAMAN_POISON = REGISTRY.register("shaman_poison", () -> SoundEvent.m_262824_(new ResourceLocation("goblins_tyranny", "shaman_poison")));
	public static final RegistryObject<SoundEvent> SHAMAN_DEATH = REGISTRY.register("shaman_death", () -> SoundEvent.m_262824_(new ResourceLocation("goblins_tyranny", "shaman_death")));
	public static final RegistryObject<SoundEvent> MERCHANT_HURT = REGISTRY.register("merchant_hurt", () -> SoundEvent.m_262824_(new ResourceLocation("goblins_tyranny", "merchant_hurt")));
	public static final RegistryObject<SoundEvent> MERCHANT_IDLE = REGISTRY.register("merchant_idle", () -> SoundEvent.m_262824_(new ResourceLocation("goblins_tyranny", "merchant_idle")));
	public static final RegistryObject<SoundEvent> MUSHROOM_LANDING = REGISTRY.register("mushroom_landing", () -> SoundEvent.m_262824_(new ResourceLocation("goblins_tyranny", "mushroom_landing")));
	/**
	 * merchant_die and the merchant_death entry below are two distinct ids, and nothing merges
	 * them. Each one that should play audio needs its own entry in sounds.json.
	 */
	public static final RegistryObject<SoundEvent> MERCHANT_DIE = REGISTRY.register("merchant_die", () -> SoundEvent.m_262824_(new ResourceLocation("goblins_tyranny", "merchant_die")));
	public static final RegistryObject<SoundEvent> MERCHANT_DEATH = REGISTRY.register("merchant_death", () -> SoundEvent.m_262824_(new ResourceLocation("goblins_tyranny", "merchant_death")));
	/**
	 * New sounds follow the same pattern. All register calls run during class initialization, so
	 * they are complete before REGISTRY can be attached to an event bus.
	 */
	public static final RegistryObject<SoundEvent> BLACKSMITH_NO = REGISTRY.register("blacksmith_no", () -> SoundEvent.m_262824_(new ResourceLocation("goblins_tyranny", "blacksmith_no")));
}
