/*
 * Once the IA counter exceeds 100 while a target exists, this picks the shaman's next state. A
 * draw of 1, 2 or 3 maps to Heal, Fire or Poison, and IA is then reset to 0, so the next pick
 * needs another full climb.
 */
package lanvanor.procedures;

import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;

public class ShamanDetectionProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		double Random = 0;
		if (entity.getPersistentData().m_128459_("IA") > 100 && (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) != null) {
			Random = Mth.m_216271_(RandomSource.m_216327_(), 1, 3);
			if (Random == 1) {
				entity.getPersistentData().m_128359_("State", "Heal");
			} else if (Random == 2) {
				entity.getPersistentData().m_128359_("State", "Fire");
			} else {
				entity.getPersistentData().m_128359_("State", "Poison");
			}
			entity.getPersistentData().m_128347_("IA", 0);
		}
	}
}
