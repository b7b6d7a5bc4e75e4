/*
 * Drives the warrior goblin's battle state each call. Gaining a target starts battle with State
 * "Idle" and IA -25. In battle, IA counts up only while a target exists, and "Patience" counts
 * calls without one. The State string then selects detection, attack or blocking, none of them on
 * Peaceful. Outside battle at night, the warrior walks back to its saved spawn point and crouches
 * there.
 */
package lanvanor.procedures;

import net.minecraft.world.Difficulty;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.LevelAccessor;

public class WarriorsTickProcedure {

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (entity.getPersistentData().m_128471_("OnBattle") == false) {
			if (((entity instanceof Mob _mobT18 ? _mobT18.m_5448_() : null) != null)) {
				entity.getPersistentData().m_128379_("OnBattle", true);
				entity.getPersistentData().m_128359_("State", "Idle");
				entity.getPersistentData().m_128347_("IA", -25);
			}
		} else {
			if (((entity instanceof Mob _mobT8 ? _mobT8.m_5448_() : null) != null)) {
				// IA stalls while the target is lost, so a swing or block pauses midway and
				// resumes if a target returns.
				entity.getPersistentData().m_128347_("IA", entity.getPersistentData().m_128459_("IA") + 1);
				entity.getPersistentData().m_128347_("Patience", 0);
			} else {
				entity.getPersistentData().m_128347_("Patience", entity.getPersistentData().m_128459_("Patience") + 1);
			}
			// These checks run in order, so a State written by detection is acted on in the same
			// call. An attack starts at IA 0 at once, while a block waits one tick for IA to reach
			// -44.
			if (entity.getPersistentData().m_128461_("State").equals("Idle") && !world.m_46791_().equals(Difficulty.PEACEFUL))
				WarriorsDetectionProcedure.execute(world, x, y, z, entity);
			if (entity.getPersistentData().m_128461_("State").equals("Attack") && !world.m_46791_().equals(Difficulty.PEACEFUL))
				WarriorsAttackProcedure.execute(world, x, y, z, entity);
			if (entity.getPersistentData().m_128461_("State").equals("Blocking") && !world.m_46791_().equals(Difficulty.PEACEFUL))
				WarriorsBlockingProcedure.execute(entity);
		}
		// Exactly 100 calls without a target ends the battle and zeroes IA and Patience. The State
		// string is kept until the next battle sets "Idle".
		if (entity.getPersistentData().m_128459_("Patience") == 100) {
			entity.getPersistentData().m_128347_("IA", 0);
			entity.getPersistentData().m_128347_("Patience", 0);
			entity.getPersistentData().m_128379_("OnBattle", false);
		}
		// At night, outside battle, walk back to the spawn point and sit there
		if (((world.m_8044_() % 24000) > 13000) && ((world.m_8044_() % 24000) < 23000) && entity.getPersistentData().m_128471_("OnBattle") == false) {
			if (entity.m_6144_() == false) {
				// Within 2 blocks of the stored spawn on X and Z, the warrior crouches; otherwise
				// it paths there at speed 1. Missing spawn values read as 0.
				if (entity.m_20185_() >= entity.getPersistentData().m_128459_("SpawnX") - 2 && entity.m_20185_() <= entity.getPersistentData().m_128459_("SpawnX") + 2 && entity.m_20189_() >= entity.getPersistentData().m_128459_("SpawnZ") - 2
						&& entity.m_20189_() <= entity.getPersistentData().m_128459_("SpawnZ") + 2) {
					entity.m_20260_(true);
				} else {
					if (entity instanceof Mob _entity)
						_entity.m_21573_().m_26519_(entity.getPersistentData().m_128459_("SpawnX"), entity.getPersistentData().m_128459_("SpawnY"), entity.getPersistentData().m_128459_("SpawnZ"), 1);
				}
			}
		} else if ((((world.m_8044_() % 24000) < 13000) || ((world.m_8044_() % 24000) > 23000)) && (entity.m_6144_() == true)) {
			entity.m_20260_(false);
		}
	}
}
