/*
 * Runs one tick of a warrior goblin's melee swing, driven by the "IA" counter in its persistent
 * data, which the tick procedure raises while a target exists. At 0 it applies an effect, sets the
 * "Attack" animation and plays the swing sound. At 13 it sweeps boxes forward along the look
 * direction and hurts the current target unless it is blocking, in which case it plays a
 * shield-block sound at the target. At 24 it returns the goblin to "Idle". Leader goblins sweep
 * one box further than the others.
 */
package lanvanor.procedures;

import lanvanor.entity.ChampionGoblinEntity;
import lanvanor.entity.KnightGoblinEntity;
import lanvanor.entity.LeaderGoblinEntity;

import java.util.Comparator;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class WarriorsAttackProcedure {

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double XPar = 0;
		double YPar = 0;
		double Range = 0;
		double ZPar = 0;
		// Range is the forward offset of the first box's centre and grows by 1.5 after each box.
		Range = 0.25;
		// IA counts ticks since the attack started: 0 begins it, 13 hits, 24 ends it
		if (entity.getPersistentData().m_128459_("IA") == 0) {
			// The 20-tick effect covers the wind-up to the hit at tick 13 and is only added where
			// the level is not client-side.
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 20, 99, true, false));
			if (entity instanceof ChampionGoblinEntity _datEntSetS)
				_datEntSetS.setAnimation("Attack");
			if (entity instanceof KnightGoblinEntity _datEntSetS)
				_datEntSetS.setAnimation("Attack");
			if (entity instanceof LeaderGoblinEntity _datEntSetS)
				_datEntSetS.setAnimation("Attack");
			if (world instanceof Level _level) {
				// On the server the sound is sent with no excluded player; on a client it is only
				// played locally.
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("goblins_tyranny:warrior_attack")), SoundSource.HOSTILE, 1,
							1);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("goblins_tyranny:warrior_attack")),
							SoundSource.HOSTILE, 1, 1, false);
				}
			}
		}
		if (entity.getPersistentData().m_128459_("IA") == 13) {
			if (entity instanceof LeaderGoblinEntity) {
				// A leader checks four boxes centred at forward offsets 0.25, 1.75, 3.25 and 4.75.
				// Each box reaches 1 from its centre in every direction, so neighbouring boxes
				// overlap by 0.5.
				for (int index0 = 0; index0 < 4; index0++) {
					XPar = x + entity.m_20154_().f_82479_ * Range;
					// The vertical look component is added without Range, so every box sits at the
					// same height: 1.75 above the feet plus the look vector's y.
					YPar = y + 1.75 + entity.m_20154_().f_82480_;
					ZPar = z + entity.m_20154_().f_82481_ * Range;
					Vec3 _center = new Vec3(XPar, YPar, ZPar);
					// Entities are sorted nearest-first, but only the goblin's current target is
					// acted on, so the order does not change the outcome.
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(1), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
					for (Entity entityiterator : _entfound) {
						// Only the current target takes 6 damage, and the hurt call is made once
						// for each overlapping box it falls in. A target that is not a
						// LivingEntity counts as not blocking and is hurt too.
						if ((entityiterator == ((entity instanceof Mob _mobT23) ? _mobT23.m_5448_() : null))
								&& (entityiterator instanceof LivingEntity _livEnt24 ? !_livEnt24.m_21254_() : true)) {
							entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268566_)), 6);
						} else if ((entityiterator == ((entity instanceof Mob _mobT30) ? _mobT30.m_5448_() : null))
								&& (entityiterator instanceof LivingEntity _livEnt31 ? _livEnt31.m_21254_() : false)) {
							if (world instanceof Level _level) {
								if (!_level.m_5776_()) {
									_level.m_5594_(null, BlockPos.m_274561_((entity instanceof Mob _mobT34 ? _mobT34.m_5448_() : null).m_20185_(), (entity instanceof Mob _mobT35 ? _mobT35.m_5448_() : null).m_20186_(),
											(entity instanceof Mob _mobT36 ? _mobT36.m_5448_() : null).m_20189_()),
											ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.shield.block")), SoundSource.NEUTRAL, 1, 1);
								} else {
									_level.m_7785_((entity instanceof Mob _mobT39 ? _mobT39.m_5448_() : null).m_20185_(), (entity instanceof Mob _mobT40 ? _mobT40.m_5448_() : null).m_20186_(),
											(entity instanceof Mob _mobT41 ? _mobT41.m_5448_() : null).m_20189_(),
											ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.shield.block")), SoundSource.NEUTRAL, 1, 1, false);
								}
							}
						}
					}
					Range = Range + 1.5;
				}
			} else {
				// Non-leaders use three boxes at offsets 0.25, 1.75 and 3.25, with the same hit
				// rules as the leader loop.
				for (int index1 = 0; index1 < 3; index1++) {
					XPar = x + entity.m_20154_().f_82479_ * Range;
					YPar = y + 1.75 + entity.m_20154_().f_82480_;
					ZPar = z + entity.m_20154_().f_82481_ * Range;
					Vec3 _center = new Vec3(XPar, YPar, ZPar);
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(1), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
					for (Entity entityiterator : _entfound) {
						if ((entityiterator == ((entity instanceof Mob _mobT51) ? _mobT51.m_5448_() : null))
								&& (entityiterator instanceof LivingEntity _livEnt52 ? !_livEnt52.m_21254_() : true)) {
							entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268566_)), 6);
						} else if ((entityiterator == ((entity instanceof Mob _mobT58) ? _mobT58.m_5448_() : null))
								&& (entityiterator instanceof LivingEntity _livEnt59 ? _livEnt59.m_21254_() : false)) {
							if (world instanceof Level _level) {
								if (!_level.m_5776_()) {
									_level.m_5594_(null, BlockPos.m_274561_((entity instanceof Mob _mobT62 ? _mobT62.m_5448_() : null).m_20185_(), (entity instanceof Mob _mobT63 ? _mobT63.m_5448_() : null).m_20186_(),
											(entity instanceof Mob _mobT64 ? _mobT64.m_5448_() : null).m_20189_()),
											ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.shield.block")), SoundSource.NEUTRAL, 1, 1);
								} else {
									_level.m_7785_((entity instanceof Mob _mobT67 ? _mobT67.m_5448_() : null).m_20185_(), (entity instanceof Mob _mobT68 ? _mobT68.m_5448_() : null).m_20186_(),
											(entity instanceof Mob _mobT69 ? _mobT69.m_5448_() : null).m_20189_(),
											ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.shield.block")), SoundSource.NEUTRAL, 1, 1, false);
								}
							}
						}
					}
					Range = Range + 1.5;
				}
			}
		}
		// Resetting IA to 0 with State "Idle" ends the swing. Detection then stays off until IA
		// climbs past 40 again.
		if (entity.getPersistentData().m_128459_("IA") == 24) {
			entity.getPersistentData().m_128347_("IA", 0);
			entity.getPersistentData().m_128359_("State", "Idle");
		}
	}
}
