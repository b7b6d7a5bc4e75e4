/*
 * Chooses a warrior's next move from where its target stands along the horizontal look direction,
 * once IA has passed 40 and a target exists. Eight boxes are centred at offsets 0 to 7 from the
 * feet, at height 1.25. A target in a box at offset 0 to 3 sets "Attack" with IA 0, and a target
 * at offset 4 to 6 sets "Blocking" with IA -45.
 */
package lanvanor.procedures;

import java.util.Comparator;
import java.util.List;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class WarriorsDetectionProcedure {

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double Xpar = 0;
		double Ypar = 0;
		double Range = 0;
		double Zpar = 0;
		Range = 0;
		if (entity.getPersistentData().m_128459_("IA") > 40 && ((entity instanceof Mob _mobT7 ? _mobT7.m_5448_() : null) != null)) {
			// Scan along the look direction; close targets get attacked, farther ones make it block
			for (int index0 = 0; index0 < 8; index0++) {
				Xpar = x + entity.m_20154_().f_82479_ * Range;
				Ypar = y + 1.25;
				Zpar = z + entity.m_20154_().f_82481_ * Range;
				Vec3 _center = new Vec3(Xpar, Ypar, Zpar);
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(1), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
				for (Entity entityiterator : _entfound) {
					if (entityiterator == ((entity instanceof Mob _mobT16) ? _mobT16.m_5448_() : null)) {
						// Later boxes overwrite earlier ones. With the goblin looking level, a
						// target 3.5 ahead lies in both the box at 3 and the box at 4, so it ends
						// up Blocking. A target found only at offset 7 changes nothing.
						if (Range <= 3) {
							entity.getPersistentData().m_128359_("State", "Attack");
							entity.getPersistentData().m_128347_("IA", 0);
						} else if (Range > 3 && Range <= 6) {
							entity.getPersistentData().m_128359_("State", "Blocking");
							entity.getPersistentData().m_128347_("IA", -45);
						}
					}
				}
				Range = Range + 1;
			}
		}
	}
}
