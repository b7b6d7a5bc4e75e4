/*
 * Decides whether an engaged engineer moves from Idle to Attack by scanning along its horizontal
 * look direction for its current target, once the IA counter is above 65. The tick procedure calls
 * it only while State is Idle. A hit always resets IA to 0, so the next scan waits until IA climbs
 * past 65 again.
 */
package lanvanor.procedures;

import java.util.Comparator;
import java.util.List;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class EngineersDetectionProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double Xpar = 0;
		double Ypar = 0;
		double Range = 0;
		double Zpar = 0;
		Range = 0;
		if ((entity.getPersistentData().m_128459_("IA") > 65) && ((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) != null)) {
			// Steps a box of half-size 2 along the look direction, one block per step, for 0 to 31
			// blocks, at y + 1.25, and stops at the first step that meets the target.
			scan: for (int index0 = 0; index0 < 32; index0++) {
				// Only the x and z parts of the look vector are used. With look (0.6, 0, 0.8) and
				// Range 5, the box centre is at x + 3, z + 4, so looking up or down shortens each
				// step.
				Xpar = x + entity.m_20154_().f_82479_ * Range;
				Ypar = y + 1.25;
				Zpar = z + entity.m_20154_().f_82481_ * Range;
				{
					final Vec3 _center = new Vec3(Xpar, Ypar, Zpar);
					// Inflating the point box by 2 on every side gives a 4-block cube. Sorting by
					// distance does not change the outcome, since only identity with the target
					// counts.
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(4 / 2d), e -> true).stream()
							.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
					for (Entity entityiterator : _entfound) {
						if (entityiterator == (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null)) {
							// A target met at Range 0 to 4 counts as too close: IA is still reset,
							// but State stays Idle.
							if (Range >= 5) {
								entity.getPersistentData().m_128359_("State", "Attack");
							}
							entity.getPersistentData().m_128347_("IA", 0);
							break scan;
						}
					}
				}
				Range = Range + 1;
			}
		}
	}
}
