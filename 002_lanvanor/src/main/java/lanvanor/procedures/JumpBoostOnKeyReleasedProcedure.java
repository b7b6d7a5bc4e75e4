/*
 * Runs when the charged-jump key is released: if the entity's capability shows ChargingJump, it
 * clears that flag, spawns particles, plays a sound and adds motion scaled by the capability's
 * Charge. Two branches split on m_21255_ of a LivingEntity. The first, which the existing comment
 * calls gliding, adds half-Charge look motion on all three axes. The other scales the horizontal
 * look components by full Charge and sets the vertical motion to Charge outright. Each branch ends
 * by writing a geckoAnim string into the chest item's tag to name the animation.
 */
package lanvanor.procedures;

import lanvanor.item.ReinforcedPrototypeItem;
import lanvanor.item.UpgradedPrototypeItem;
import lanvanor.network.LanvaNorModVariables;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

import software.bernie.geckolib.animatable.GeoItem;

public class JumpBoostOnKeyReleasedProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// When the capability is absent, the lookup falls back to a fresh PlayerVariables, so its
		// default field values decide whether anything happens.
		if ((entity.getCapability(LanvaNorModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new LanvaNorModVariables.PlayerVariables())).ChargingJump) {
			{
				// The flag is cleared before any motion is applied, so one release uses one
				// charge. ifPresent skips the write and the syncPlayerVariables call for entities
				// without the capability. Charge itself is not reset here, so every read below
				// still sees the charged value.
				boolean _setval = false;
				entity.getCapability(LanvaNorModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.ChargingJump = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// While gliding, boost along the look direction; otherwise launch upwards
			if (entity instanceof LivingEntity _livEnt0 && _livEnt0.m_21255_()) {
				// Particles are sent only through a ServerLevel. The three offset arguments are
				// each look component halved and negated, which places them opposite the facing
				// direction.
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123777_, x, y, z, 5, 0 - entity.m_20154_().f_82479_ / 2,
							0 - entity.m_20154_().f_82480_ / 2, 0 - entity.m_20154_().f_82481_ / 2, 0.1);
				if (world instanceof Level _level) {
					// m_5776_ chooses between m_5594_, which takes a null first argument and a
					// BlockPos, and m_7785_, which takes raw coordinates. Both play the same sound
					// with source PLAYERS and the values 3 and 1.5f.
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("goblins_tyranny:jetpack")),
								SoundSource.PLAYERS, 3, 1.5f);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("goblins_tyranny:jetpack")),
								SoundSource.PLAYERS, 3, 1.5f, false);
					}
				}
				// Each axis is current motion (m_20184_) plus look component times Charge times
				// 0.5. For example, look (0, 0, 1), Charge 4 and motion (0.2, 0, 0.5) give a new
				// motion of (0.2, 0, 2.5).
				entity.m_20256_(new Vec3((entity.m_20184_().m_7096_() + entity.m_20154_().f_82479_
						* (entity.getCapability(LanvaNorModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new LanvaNorModVariables.PlayerVariables())).Charge
						* 0.5),
						(entity.m_20184_().m_7098_() + entity.m_20154_().f_82480_
								* (entity.getCapability(LanvaNorModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new LanvaNorModVariables.PlayerVariables())).Charge
								* 0.5),
						(entity.m_20184_().m_7094_() + entity.m_20154_().f_82481_
								* (entity.getCapability(LanvaNorModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new LanvaNorModVariables.PlayerVariables())).Charge
								* 0.5)));
				// The chest stack is read twice, once for the type test and once to write the tag.
				// In this branch only ReinforcedPrototypeItem gets Flyboost, and
				// UpgradedPrototypeItem is not checked.
				if ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41720_() instanceof ReinforcedPrototypeItem _customArmor
						&& _customArmor instanceof GeoItem) {
					(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41784_().m_128359_("geckoAnim",
							"Flyboost");
				}
			} else {
				// The ground launch uses a fixed plume of 3 particles one block above the
				// position, with a vertical offset argument of -0.1.
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123777_, x, y + 1, z, 3, 0, -0.1, 0, 0.1);
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("goblins_tyranny:jetpack")),
								SoundSource.PLAYERS, 3, 1.5f);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("goblins_tyranny:jetpack")),
								SoundSource.PLAYERS, 3, 1.5f, false);
					}
				}
				// Y ignores the current vertical motion and becomes exactly Charge, while X and Z
				// add the full look component times Charge. For example, look (0.6, -0.3, 0.8),
				// Charge 2 and motion (0, -0.08, 0) give (1.2, 2, 1.6).
				entity.m_20256_(new Vec3((entity.m_20184_().m_7096_() + entity.m_20154_().f_82479_
						* (entity.getCapability(LanvaNorModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new LanvaNorModVariables.PlayerVariables())).Charge),
						(entity.getCapability(LanvaNorModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new LanvaNorModVariables.PlayerVariables())).Charge,
						(entity.m_20184_().m_7094_() + entity.m_20154_().f_82481_
								* (entity.getCapability(LanvaNorModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new LanvaNorModVariables.PlayerVariables())).Charge)));
				// Each prototype chest type has its own check here, and both set geckoAnim to
				// Jump.
				if ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41720_() instanceof ReinforcedPrototypeItem _customArmor
						&& _customArmor instanceof GeoItem) {
					(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41784_().m_128359_("geckoAnim", "Jump");
				}
				if ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41720_() instanceof UpgradedPrototypeItem _customArmor
						&& _customArmor instanceof GeoItem) {
					(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41784_().m_128359_("geckoAnim", "Jump");
				}
			}
		}
	}
}
