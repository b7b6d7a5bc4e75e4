/*
 * Sets the entity's persistent RandomHide flag to true when m_216271_ over the range 1 to 2
 * returns 1, and to false otherwise. Null entities are ignored.
 */
package lanvanor.procedures;

import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;

public class MerchantRandomProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (1 == Mth.m_216271_(RandomSource.m_216327_(), 1, 2)) {
			entity.getPersistentData().m_128379_("RandomHide", true);
		} else {
			entity.getPersistentData().m_128379_("RandomHide", false);
		}
	}
}
