/*
 * Runs each tick for an engineer and drives a battle state machine kept in persistent data as
 * OnBattle, State, IA and Patience. Gaining a target starts a battle with State Idle and IA at
 * -25. During a battle, IA grows on ticks with a target and Patience grows on ticks without one.
 * Idle hands off to the detection procedure and Attack to the attack procedure, and both are
 * skipped on Peaceful. Outside battle at night, the entity returns to its recorded spawn point and
 * crouches there, then stands again by day.
 */
package lanvanor.procedures;

import net.minecraft.world.Difficulty;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.LevelAccessor;

public class EngineersTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (!entity.getPersistentData().m_128471_("OnBattle")) {
			if ((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) != null) {
				entity.getPersistentData().m_128379_("OnBattle", true);
				entity.getPersistentData().m_128359_("State", "Idle");
				// Detection needs IA above 65, so starting from -25 the first scan comes 91
				// targeted ticks after the battle starts.
				entity.getPersistentData().m_128347_("IA", -25);
			}
		} else {
			if ((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) != null) {
				entity.getPersistentData().m_128347_("IA", entity.getPersistentData().m_128459_("IA") + 1);
				entity.getPersistentData().m_128347_("Patience", 0);
			} else {
				entity.getPersistentData().m_128347_("Patience", entity.getPersistentData().m_128459_("Patience") + 1);
			}
			if (entity.getPersistentData().m_128461_("State").equals("Idle") && world.m_46791_() != Difficulty.PEACEFUL) {
				EngineersDetectionProcedure.execute(world, x, y, z, entity);
			}
			// This is checked after detection in the same tick, so a scan that sets Attack runs
			// the attack at once.
			if (entity.getPersistentData().m_128461_("State").equals("Attack") && world.m_46791_() != Difficulty.PEACEFUL) {
				EngineersAttackProcedure.execute(world, x, y, z, entity);
			}
		}
		// Patience is reset on any tick with a target, so only 100 targetless ticks in a row end
		// the battle.
		if (entity.getPersistentData().m_128459_("Patience") == 100) {
			entity.getPersistentData().m_128347_("IA", 0);
			entity.getPersistentData().m_128347_("Patience", 0);
			entity.getPersistentData().m_128379_("OnBattle", false);
		}
		// Day time modulo 24000 between 13000 and 23000 counts as night. At exactly 13000 or 23000
		// neither branch matches, so nothing changes on those ticks.
		if (world.m_8044_() % 24000L > 13000 && world.m_8044_() % 24000L < 23000 && !entity.getPersistentData().m_128471_("OnBattle")) {
			if (!entity.m_6144_()) {
				// Within 2 blocks of the spawn point on both x and z, bounds included, the entity
				// crouches; otherwise it is sent to the spawn point at speed 1. Height is not
				// compared.
				if (entity.m_20185_() >= entity.getPersistentData().m_128459_("SpawnX") - 2 && entity.m_20185_() <= entity.getPersistentData().m_128459_("SpawnX") + 2
						&& entity.m_20189_() >= entity.getPersistentData().m_128459_("SpawnZ") - 2 && entity.m_20189_() <= entity.getPersistentData().m_128459_("SpawnZ") + 2) {
					entity.m_20260_(true);
				} else {
					if (entity instanceof Mob _entity)
						_entity.m_21573_().m_26519_(entity.getPersistentData().m_128459_("SpawnX"), entity.getPersistentData().m_128459_("SpawnY"), entity.getPersistentData().m_128459_("SpawnZ"), 1);
				}
			}
		} else if ((world.m_8044_() % 24000L < 13000 || world.m_8044_() % 24000L > 23000) && entity.m_6144_()) {
			entity.m_20260_(false);
		}
	}
}
