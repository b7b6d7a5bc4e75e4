/*
 * On a server level, sends 20 particles centred half a block above (x, y, z) with spread 0.3, 0.5,
 * 0.3 and speed 0.05; a client level gets nothing.
 */
package lanvanor.procedures;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.LevelAccessor;

public class DeathParticleProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		if (world instanceof ServerLevel _level)
			_level.m_8767_(ParticleTypes.f_123759_, x, y + 0.5, z, 20, 0.3, 0.5, 0.3, 0.05);
	}
}
