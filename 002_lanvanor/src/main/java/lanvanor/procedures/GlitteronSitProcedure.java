/*
 * Toggles a tamed animal between sitting and following when its owner interacts with it while
 * crouching. A Sitting flag in persistent data is kept in step with the animal's crouch flag.
 */
package lanvanor.procedures;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.player.Player;

public class GlitteronSitProcedure {
	public static void execute(Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		if (entity instanceof TamableAnimal _tamIsTame && sourceentity instanceof LivingEntity _tamOwner && _tamIsTame.m_21830_(_tamOwner) && sourceentity.m_6144_()) {
			// The animal's current crouch flag, not the stored Sitting entry, decides which way it
			// toggles. The status text goes to the owner's action bar and is sent only on the
			// server side.
			if (!entity.m_6144_()) {
				entity.getPersistentData().m_128379_("Sitting", true);
				entity.m_20260_(true);
				if (sourceentity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_((entity.m_5446_().getString() + " is now sitting")), true);
			} else {
				entity.getPersistentData().m_128379_("Sitting", false);
				entity.m_20260_(false);
				if (sourceentity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_((entity.m_5446_().getString() + " is now following you")), true);
			}
		}
	}
}
