package lanvanor.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;

/**
 * Halts the entity by setting its crouch flag and zeroing its velocity.
 */
public class GrobotStopProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		entity.m_20260_(true);
		entity.m_20256_(new Vec3(0, 0, 0));
	}
}
