/*
 * Lets a hunter move from Idle to Attack by scanning along its horizontal look direction for its
 * current target, once the IA counter is above 65. A hit always resets IA to 0, but only a hit at
 * Range 3 or more sets State to Attack, so a target in the first three steps keeps the hunter
 * Idle.
 */
package lanvanor.procedures;

import java.util.Comparator;
import java.util.List;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class HuntersDetectionProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double Xpar = 0;
		double Ypar = 0;
		double Range = 0;
		double Zpar = 0;
		Range = 0;
		if ((entity.getPersistentData().m_128459_("IA") > 65) && ((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) != null)) {
			// The scan covers 32 steps from the goblin along its look direction, using a box of
			// half-size 2 at y + 1.25, and stops at the first step that meets the target.
			scan: for (int index0 = 0; index0 < 32; index0++) {
				// Steps use only the look vector's x and z parts. With look (0, 0.5, 0.866) and
				// Range 10 the centre is at x, z + 8.66, so looking up or down shortens the reach.
				Xpar = x + entity.m_20154_().f_82479_ * Range;
				Ypar = y + 1.25;
				Zpar = z + entity.m_20154_().f_82481_ * Range;
				{
					final Vec3 _center = new Vec3(Xpar, Ypar, Zpar);
					// The box spans 4 blocks each way. Sorting by distance does not change the
					// result, since only identity with the target counts.
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(4 / 2d), e -> true).stream()
							.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
					for (Entity entityiterator : _entfound) {
						if (entityiterator == (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null)) {
							if (Range >= 3) {
								entity.getPersistentData().m_128359_("State", "Attack");
							}
							entity.getPersistentData().m_128347_("IA", 0);
							break scan;
						}
					}
				}
				// If no step meets the target, IA is left unchanged and stays above 65, so the
				// scan runs again next tick.
				Range = Range + 1;
			}
		}
	}
}
