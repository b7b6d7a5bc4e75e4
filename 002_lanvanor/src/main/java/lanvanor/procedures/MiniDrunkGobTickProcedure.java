/*
 * Behaviour for the MiniDrunkGob entities. The f_22279_ attribute base is set to 0.3 while m_5448_
 * returns a target and to 0.2 without one. Unless m_6144_ is true, a mob without a target is sent
 * toward the SpawnX/SpawnY/SpawnZ values in its persistent data. On a small random chance it also
 * plays a drink animation, a drink sound and applies three effects where m_5776_ is false.
 */
package lanvanor.procedures;

import lanvanor.entity.MiniDrunkGob1Entity;
import lanvanor.entity.MiniDrunkGob2Entity;
import lanvanor.entity.MiniDrunkGob3Entity;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

public class MiniDrunkGobTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Each branch writes only when the current value differs, so once the value matches,
		// repeated calls leave the attribute alone.
		if ((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) != null
				&& ((LivingEntity) entity).m_21051_(Attributes.f_22279_).m_22115_() != 0.3) {
			((LivingEntity) entity).m_21051_(Attributes.f_22279_).m_22100_(0.3);
		} else if ((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) == null && ((LivingEntity) entity).m_21051_(Attributes.f_22279_).m_22115_() != 0.2) {
			((LivingEntity) entity).m_21051_(Attributes.f_22279_).m_22100_(0.2);
		}
		// While m_6144_ is true everything below is skipped, including both the walk-home order
		// and the drink roll.
		if (!entity.m_6144_()) {
			if ((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) == null) {
				// The navigation order is reissued on every call without a target, with 1 as the
				// last argument.
				if (entity instanceof Mob _entity)
					_entity.m_21573_().m_26519_(entity.getPersistentData().m_128459_("SpawnX"), entity.getPersistentData().m_128459_("SpawnY"),
							entity.getPersistentData().m_128459_("SpawnZ"), 1);
			}
			// Rare chance to take a drink
			if (0.0005 > Math.random()) {
				// Math.random() falls below 0.0005 on about 1 call in 2000; at one call per game
				// tick (20 per second) that is roughly once every 100 seconds. The class checks
				// are independent ifs, so an entity matching none of them still gets the sound and
				// effects but no animation.
				if (entity instanceof MiniDrunkGob1Entity) {
					((MiniDrunkGob1Entity) entity).setAnimation("drink");
				}
				if (entity instanceof MiniDrunkGob2Entity) {
					((MiniDrunkGob2Entity) entity).setAnimation("drink");
				}
				if (entity instanceof MiniDrunkGob3Entity) {
					((MiniDrunkGob3Entity) entity).setAnimation("drink");
				}
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.drink")), SoundSource.NEUTRAL, 0.4f,
								0.5f);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.drink")),
								SoundSource.NEUTRAL, 0.4f, 0.5f, false);
					}
				}
				// Durations are 40, 200 and 100 ticks with amplifiers 99, 1 and 0. The first
				// effect has ambient true and visible false; the other two have the reverse.
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 40, 99, (true), (false)));
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 200, 1, (false), (true)));
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 100, 0, (false), (true)));
			}
		}
	}
}
