/*
 * Sends a target-less mob home and sets it with m_20260_ during the night window of the world time
 * modulo 24000, strictly between 13000 and 23000. The mob paths toward SpawnX/SpawnY/SpawnZ until
 * it is within 2 blocks on X and Z, then calls m_20260_(true). Outside the window, m_20260_(false)
 * clears a set m_6144_. MiniGoblin1, 2 and 3 also set the f_22279_ base to 0.3 with a target or
 * 0.2 without.
 */
package lanvanor.procedures;

import lanvanor.entity.MiniGoblin1Entity;
import lanvanor.entity.MiniGoblin2Entity;
import lanvanor.entity.MiniGoblin3Entity;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.LevelAccessor;

public class SleepGoblinProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// At night without a target: walk back to the spawn point and sleep there
		if (((world.m_8044_() % 24000L) > 13000 && (world.m_8044_() % 24000L) < 23000) && (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) == null) {
			// Once m_6144_ is true, the mob neither paths nor re-checks its position for the rest
			// of the night.
			if (!entity.m_6144_()) {
				// For example, with SpawnX 0 and SpawnZ 5, a mob at (1.5, 64, 7.0) is inside the
				// box (X -2 to 2, Z 3 to 7), so it calls m_20260_(true) instead of getting a new
				// path.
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
			// At exactly 13000 or 23000, or at night with a target, neither branch fires and
			// m_6144_ keeps its value.
			entity.m_20260_(false);
		}
		if (entity instanceof MiniGoblin1Entity || entity instanceof MiniGoblin2Entity || entity instanceof MiniGoblin3Entity) {
			// Writes happen only when the value differs, so a settled 0.2 or 0.3 is left
			// untouched.
			if ((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) != null
					&& ((LivingEntity) entity).m_21051_(Attributes.f_22279_).m_22115_() != 0.3) {
				((LivingEntity) entity).m_21051_(Attributes.f_22279_).m_22100_(0.3);
			} else if ((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) == null && ((LivingEntity) entity).m_21051_(Attributes.f_22279_).m_22115_() != 0.2) {
				((LivingEntity) entity).m_21051_(Attributes.f_22279_).m_22100_(0.2);
			}
		}
	}
}
