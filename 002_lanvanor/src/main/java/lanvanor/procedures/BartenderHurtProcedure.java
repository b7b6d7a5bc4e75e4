/*
 * Sets the "hurt" animation on a BartenderGoblinEntity; a null entity or any other entity type is
 * ignored.
 */
package lanvanor.procedures;

import lanvanor.entity.BartenderGoblinEntity;

import net.minecraft.world.entity.Entity;

public class BartenderHurtProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof BartenderGoblinEntity) {
			((BartenderGoblinEntity) entity).setAnimation("hurt");
		}
	}
}
