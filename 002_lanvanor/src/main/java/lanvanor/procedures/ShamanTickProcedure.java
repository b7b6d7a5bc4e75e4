/*
 * Drives a shaman's combat state, kept in persistent data. Gaining a target enters battle with
 * State set to Idle and IA set to -25. After that, each call adds 1 to IA while a target exists,
 * or 1 to Patience while none does. Off Peaceful, State picks the procedure to run, and Idle hands
 * off to ShamanDetectionProcedure. Patience reaching 100 ends battle, and a night-time walk-home
 * and m_20260_ routine follows.
 */
package lanvanor.procedures;

import net.minecraft.world.Difficulty;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.LevelAccessor;

public class ShamanTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (!(entity.getPersistentData().m_128471_("OnBattle"))) {
			if ((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) != null) {
				entity.getPersistentData().m_128379_("OnBattle", true);
				entity.getPersistentData().m_128359_("State", "Idle");
				// Starting at -25 means IA needs 126 increments to exceed 100. Later picks start
				// from 0 and need 101.
				entity.getPersistentData().m_128347_("IA", -25);
			}
		} else {
			if ((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) != null) {
				entity.getPersistentData().m_128347_("IA", (entity.getPersistentData().m_128459_("IA") + 1));
				// Patience resets whenever a target is present, so only an unbroken run without
				// one ends battle.
				entity.getPersistentData().m_128347_("Patience", 0);
			} else {
				entity.getPersistentData().m_128347_("Patience", (entity.getPersistentData().m_128459_("Patience") + 1));
			}
			// Each State check reads the value fresh. When detection switches Idle to Heal, Fire
			// or Poison, the matching procedure runs in the same call.
			if ((entity.getPersistentData().m_128461_("State")).equals("Idle") && world.m_46791_() != Difficulty.PEACEFUL) {
				ShamanDetectionProcedure.execute(entity);
			}
			if ((entity.getPersistentData().m_128461_("State")).equals("Heal") && world.m_46791_() != Difficulty.PEACEFUL) {
				ShamanHealProcedure.execute(world, x, y, z, entity);
			}
			if ((entity.getPersistentData().m_128461_("State")).equals("Fire") && world.m_46791_() != Difficulty.PEACEFUL) {
				ShamanFireProcedure.execute(world, x, y, z, entity);
			}
			if ((entity.getPersistentData().m_128461_("State")).equals("Poison") && world.m_46791_() != Difficulty.PEACEFUL) {
				ShamanPoisonProcedure.execute(world, x, y, z, entity);
			}
		}
		// Leave battle mode after a while without a target
		if (entity.getPersistentData().m_128459_("Patience") == 100) {
			// Patience only rises, by 1, inside battle, so the equality test is reached by
			// counting up. Hitting it resets IA, Patience and OnBattle together.
			entity.getPersistentData().m_128347_("IA", 0);
			entity.getPersistentData().m_128347_("Patience", 0);
			entity.getPersistentData().m_128379_("OnBattle", false);
		}
		if (((world.m_8044_() % 24000L) > 13000 && (world.m_8044_() % 24000L) < 23000) && (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) == null) {
			// The night window excludes 13000 and 23000, and the spawn box checks only X and Z
			// within ±2.
			if (!entity.m_6144_()) {
				if (!(entity.m_20185_() >= (entity.getPersistentData().m_128459_("SpawnX") - 2) && entity.m_20185_() <= (entity.getPersistentData().m_128459_("SpawnX") + 2)
						&& entity.m_20189_() >= (entity.getPersistentData().m_128459_("SpawnZ") - 2)
						&& entity.m_20189_() <= (entity.getPersistentData().m_128459_("SpawnZ") + 2))) {
					if (entity instanceof Mob _entity)
						_entity.m_21573_().m_26519_(entity.getPersistentData().m_128459_("SpawnX"), entity.getPersistentData().m_128459_("SpawnY"),
								entity.getPersistentData().m_128459_("SpawnZ"), 1);
				} else {
					entity.m_20260_(true);
				}
			}
		} else if (((world.m_8044_() % 24000L) < 13000 || (world.m_8044_() % 24000L) > 23000) && entity.m_6144_()) {
			entity.m_20260_(false);
		}
	}
}
