package lanvanor.procedures;

import lanvanor.init.LanvaNorModBlocks;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.level.block.state.properties.Property;

public class WorkbenchPlaceProcedure {
	/**
	 * Places the two-block workbench one block above the clicked block (x, y, z), with the second
	 * half beside it, chosen by the entity's horizontal facing. Returns FAIL when no facing
	 * matches or the space check fails, and PASS for a null entity.
	 */
	public static InteractionResult execute(LevelAccessor world, double x, double y, double z, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return InteractionResult.PASS;
		// Each branch needs the clicked block and its sideways neighbour to be non-air and the two
		// blocks above both to be air. All four checks share one && chain, so any single failure
		// drops through to the next facing and finally to FAIL without changing the world.
		if (entity.m_6350_() == Direction.NORTH && !world.m_46859_(BlockPos.m_274561_(x, y, z))
				&& !world.m_46859_(BlockPos.m_274561_(x + Direction.WEST.m_122429_(), y, z + Direction.WEST.m_122431_()))
				&& world.m_46859_(BlockPos.m_274561_(x, y + 1, z))
				&& world.m_46859_(BlockPos.m_274561_(x + Direction.WEST.m_122429_(), y + 1, z + Direction.WEST.m_122431_()))) {
			// ENGINEER_WORKBENCH_1 always sits above the clicked block. Flag 3 is the usual
			// combined update so neighbours and clients both see the change.
			world.m_7731_(BlockPos.m_274561_(x, y + 1, z), LanvaNorModBlocks.ENGINEER_WORKBENCH_1.get().m_49966_(), 3);
			{
				// The workbench faces opposite to the entity, so it turns toward the player. Here
				// an entity facing NORTH gets a SOUTH-facing block.
				Direction _dir = Direction.SOUTH;
				BlockPos _pos = BlockPos.m_274561_(x, y + 1, z);
				// The state is read back after placing because the rotation is applied to whatever
				// is now at this position, not to a fresh default state.
				BlockState _bs = world.m_8055_(_pos);
				// Prüfe, ob DIRECTION oder AXIS vorhanden ist
				Property<?> facingProp = _bs.m_60734_().m_49965_().m_61081_("facing");

				// The rotation only applies when the block has a "facing" DirectionProperty that
				// accepts this direction. Otherwise it falls back to "axis".
				if (facingProp instanceof DirectionProperty dp && dp.m_6908_().contains(_dir)) {
					// Richtung gültig für DIRECTION → setzen
					world.m_7731_(_pos, _bs.m_61124_(dp, _dir), 3);
				} else {
					// Versuche AXIS-Property
					Property<?> axisProp = _bs.m_60734_().m_49965_().m_61081_("axis");
					// For an axis block, SOUTH and NORTH both map to the Z axis, and EAST and WEST
					// map to X. If neither property fits, the default orientation stays.
					if (axisProp instanceof EnumProperty ep) {
						// Wir prüfen, ob "AXIS" mit der Richtung _dir kompatibel ist (NORTH, SOUTH, etc.)
						// => z.B. _dir.m_122434_() gibt Direction.Axis (X,Y,Z)
						if (ep.m_6908_().contains(_dir.m_122434_())) {
							world.m_7731_(_pos, _bs.m_61124_(ep, _dir.m_122434_()), 3);
						}
					}
				}
			}
			// The second half goes at the offset given by Direction.WEST, which is x - 1 with z
			// unchanged. This is the same neighbour that the space check tested.
			world.m_7731_(BlockPos.m_274561_(x + Direction.WEST.m_122429_(), y + 1, z + Direction.WEST.m_122431_()), LanvaNorModBlocks.ENGINEER_WORKBENCH_2.get().m_49966_(), 3);
			{
				Direction _dir = Direction.SOUTH;
				BlockPos _pos = BlockPos.m_274561_(x + Direction.WEST.m_122429_(), y + 1, z + Direction.WEST.m_122431_());
				BlockState _bs = world.m_8055_(_pos);
				// Prüfe, ob DIRECTION oder AXIS vorhanden ist
				Property<?> facingProp = _bs.m_60734_().m_49965_().m_61081_("facing");

				if (facingProp instanceof DirectionProperty dp && dp.m_6908_().contains(_dir)) {
					// Richtung gültig für DIRECTION → setzen
					world.m_7731_(_pos, _bs.m_61124_(dp, _dir), 3);
				} else {
					// Versuche AXIS-Property
					Property<?> axisProp = _bs.m_60734_().m_49965_().m_61081_("axis");
					if (axisProp instanceof EnumProperty ep) {
						// Wir prüfen, ob "AXIS" mit der Richtung _dir kompatibel ist (NORTH, SOUTH, etc.)
						// => z.B. _dir.m_122434_() gibt Direction.Axis (X,Y,Z)
						if (ep.m_6908_().contains(_dir.m_122434_())) {
							world.m_7731_(_pos, _bs.m_61124_(ep, _dir.m_122434_()), 3);
						}
					}
				}
			}
			// One item is consumed only after both halves are placed. This runs on every success,
			// with no special case for non-consuming players.
			itemstack.m_41764_(itemstack.m_41613_() - 1);
			return InteractionResult.SUCCESS;
		} else if (entity.m_6350_() == Direction.SOUTH && !world.m_46859_(BlockPos.m_274561_(x, y, z))
				&& !world.m_46859_(BlockPos.m_274561_(x + Direction.EAST.m_122429_(), y, z + Direction.EAST.m_122431_()))
				&& world.m_46859_(BlockPos.m_274561_(x, y + 1, z))
				&& world.m_46859_(BlockPos.m_274561_(x + Direction.EAST.m_122429_(), y + 1, z + Direction.EAST.m_122431_()))) {
			world.m_7731_(BlockPos.m_274561_(x, y + 1, z), LanvaNorModBlocks.ENGINEER_WORKBENCH_1.get().m_49966_(), 3);
			{
				Direction _dir = Direction.NORTH;
				BlockPos _pos = BlockPos.m_274561_(x, y + 1, z);
				BlockState _bs = world.m_8055_(_pos);
				// Prüfe, ob DIRECTION oder AXIS vorhanden ist
				Property<?> facingProp = _bs.m_60734_().m_49965_().m_61081_("facing");

				if (facingProp instanceof DirectionProperty dp && dp.m_6908_().contains(_dir)) {
					// Richtung gültig für DIRECTION → setzen
					world.m_7731_(_pos, _bs.m_61124_(dp, _dir), 3);
				} else {
					// Versuche AXIS-Property
					Property<?> axisProp = _bs.m_60734_().m_49965_().m_61081_("axis");
					if (axisProp instanceof EnumProperty ep) {
						// Wir prüfen, ob "AXIS" mit der Richtung _dir kompatibel ist (NORTH, SOUTH, etc.)
						// => z.B. _dir.m_122434_() gibt Direction.Axis (X,Y,Z)
						if (ep.m_6908_().contains(_dir.m_122434_())) {
							world.m_7731_(_pos, _bs.m_61124_(ep, _dir.m_122434_()), 3);
						}
					}
				}
			}
			world.m_7731_(BlockPos.m_274561_(x + Direction.EAST.m_122429_(), y + 1, z + Direction.EAST.m_122431_()), LanvaNorModBlocks.ENGINEER_WORKBENCH_2.get().m_49966_(), 3);
			{
				Direction _dir = Direction.NORTH;
				BlockPos _pos = BlockPos.m_274561_(x + Direction.EAST.m_122429_(), y + 1, z + Direction.EAST.m_122431_());
				BlockState _bs = world.m_8055_(_pos);
				// Prüfe, ob DIRECTION oder AXIS vorhanden ist
				Property<?> facingProp = _bs.m_60734_().m_49965_().m_61081_("facing");

				if (facingProp instanceof DirectionProperty dp && dp.m_6908_().contains(_dir)) {
					// Richtung gültig für DIRECTION → setzen
					world.m_7731_(_pos, _bs.m_61124_(dp, _dir), 3);
				} else {
					// Versuche AXIS-Property
					Property<?> axisProp = _bs.m_60734_().m_49965_().m_61081_("axis");
					if (axisProp instanceof EnumProperty ep) {
						// Wir prüfen, ob "AXIS" mit der Richtung _dir kompatibel ist (NORTH, SOUTH, etc.)
						// => z.B. _dir.m_122434_() gibt Direction.Axis (X,Y,Z)
						if (ep.m_6908_().contains(_dir.m_122434_())) {
							world.m_7731_(_pos, _bs.m_61124_(ep, _dir.m_122434_()), 3);
						}
					}
				}
			}
			itemstack.m_41764_(itemstack.m_41613_() - 1);
			return InteractionResult.SUCCESS;
		} else if (entity.m_6350_() == Direction.WEST && !world.m_46859_(BlockPos.m_274561_(x, y, z))
				&& !world.m_46859_(BlockPos.m_274561_(x + Direction.SOUTH.m_122429_(), y, z + Direction.SOUTH.m_122431_()))
				&& world.m_46859_(BlockPos.m_274561_(x, y + 1, z))
				&& world.m_46859_(BlockPos.m_274561_(x + Direction.SOUTH.m_122429_(), y + 1, z + Direction.SOUTH.m_122431_()))) {
			// Each branch repeats the same place-then-rotate pattern. If the footprint or facing
			// rules change, all four branches must be changed to match.
			world.m_7731_(BlockPos.m_274561_(x, y + 1, z), LanvaNorModBlocks.ENGINEER_WORKBENCH_1.get().m_49966_(), 3);
			{
				Direction _dir = Direction.EAST;
				BlockPos _pos = BlockPos.m_274561_(x, y + 1, z);
				BlockState _bs = world.m_8055_(_pos);
				// Prüfe, ob DIRECTION oder AXIS vorhanden ist
				Property<?> facingProp = _bs.m_60734_().m_49965_().m_61081_("facing");

				if (facingProp instanceof DirectionProperty dp && dp.m_6908_().contains(_dir)) {
					// Richtung gültig für DIRECTION → setzen
					world.m_7731_(_pos, _bs.m_61124_(dp, _dir), 3);
				} else {
					// Versuche AXIS-Property
					Property<?> axisProp = _bs.m_60734_().m_49965_().m_61081_("axis");
					if (axisProp instanceof EnumProperty ep) {
						// Wir prüfen, ob "AXIS" mit der Richtung _dir kompatibel ist (NORTH, SOUTH, etc.)
						// => z.B. _dir.m_122434_() gibt Direction.Axis (X,Y,Z)
						if (ep.m_6908_().contains(_dir.m_122434_())) {
							world.m_7731_(_pos, _bs.m_61124_(ep, _dir.m_122434_()), 3);
						}
					}
				}
			}
			world.m_7731_(BlockPos.m_274561_(x + Direction.SOUTH.m_122429_(), y + 1, z + Direction.SOUTH.m_122431_()), LanvaNorModBlocks.ENGINEER_WORKBENCH_2.get().m_49966_(), 3);
			{
				Direction _dir = Direction.EAST;
				BlockPos _pos = BlockPos.m_274561_(x + Direction.SOUTH.m_122429_(), y + 1, z + Direction.SOUTH.m_122431_());
				BlockState _bs = world.m_8055_(_pos);
				// Prüfe, ob DIRECTION oder AXIS vorhanden ist
				Property<?> facingProp = _bs.m_60734_().m_49965_().m_61081_("facing");

				if (facingProp instanceof DirectionProperty dp && dp.m_6908_().contains(_dir)) {
					// Richtung gültig für DIRECTION → setzen
					world.m_7731_(_pos, _bs.m_61124_(dp, _dir), 3);
				} else {
					// Versuche AXIS-Property
					Property<?> axisProp = _bs.m_60734_().m_49965_().m_61081_("axis");
					if (axisProp instanceof EnumProperty ep) {
						// Wir prüfen, ob "AXIS" mit der Richtung _dir kompatibel ist (NORTH, SOUTH, etc.)
						// => z.B. _dir.m_122434_() gibt Direction.Axis (X,Y,Z)
						if (ep.m_6908_().contains(_dir.m_122434_())) {
							world.m_7731_(_pos, _bs.m_61124_(ep, _dir.m_122434_()), 3);
						}
					}
				}
			}
			itemstack.m_41764_(itemstack.m_41613_() - 1);
			return InteractionResult.SUCCESS;
		} else if (entity.m_6350_() == Direction.EAST && !world.m_46859_(BlockPos.m_274561_(x, y, z))
				&& !world.m_46859_(BlockPos.m_274561_(x + Direction.NORTH.m_122429_(), y, z + Direction.NORTH.m_122431_()))
				&& world.m_46859_(BlockPos.m_274561_(x, y + 1, z))
				&& world.m_46859_(BlockPos.m_274561_(x + Direction.NORTH.m_122429_(), y + 1, z + Direction.NORTH.m_122431_()))) {
			world.m_7731_(BlockPos.m_274561_(x, y + 1, z), LanvaNorModBlocks.ENGINEER_WORKBENCH_1.get().m_49966_(), 3);
			{
				Direction _dir = Direction.WEST;
				BlockPos _pos = BlockPos.m_274561_(x, y + 1, z);
				BlockState _bs = world.m_8055_(_pos);
				// Prüfe, ob DIRECTION oder AXIS vorhanden ist
				Property<?> facingProp = _bs.m_60734_().m_49965_().m_61081_("facing");

				if (facingProp instanceof DirectionProperty dp && dp.m_6908_().contains(_dir)) {
					// Richtung gültig für DIRECTION → setzen
					world.m_7731_(_pos, _bs.m_61124_(dp, _dir), 3);
				} else {
					// Versuche AXIS-Property
					Property<?> axisProp = _bs.m_60734_().m_49965_().m_61081_("axis");
					if (axisProp instanceof EnumProperty ep) {
						// Wir prüfen, ob "AXIS" mit der Richtung _dir kompatibel ist (NORTH, SOUTH, etc.)
						// => z.B. _dir.m_122434_() gibt Direction.Axis (X,Y,Z)
						if (ep.m_6908_().contains(_dir.m_122434_())) {
							world.m_7731_(_pos, _bs.m_61124_(ep, _dir.m_122434_()), 3);
						}
					}
				}
			}
			world.m_7731_(BlockPos.m_274561_(x + Direction.NORTH.m_122429_(), y + 1, z + Direction.NORTH.m_122431_()), LanvaNorModBlocks.ENGINEER_WORKBENCH_2.get().m_49966_(), 3);
			{
				Direction _dir = Direction.WEST;
				BlockPos _pos = BlockPos.m_274561_(x + Direction.NORTH.m_122429_(), y + 1, z + Direction.NORTH.m_122431_());
				BlockState _bs = world.m_8055_(_pos);
				// Prüfe, ob DIRECTION oder AXIS vorhanden ist
				Property<?> facingProp = _bs.m_60734_().m_49965_().m_61081_("facing");

				if (facingProp instanceof DirectionProperty dp && dp.m_6908_().contains(_dir)) {
					// Richtung gültig für DIRECTION → setzen
					world.m_7731_(_pos, _bs.m_61124_(dp, _dir), 3);
				} else {
					// Versuche AXIS-Property
					Property<?> axisProp = _bs.m_60734_().m_49965_().m_61081_("axis");
					if (axisProp instanceof EnumProperty ep) {
						// Wir prüfen, ob "AXIS" mit der Richtung _dir kompatibel ist (NORTH, SOUTH, etc.)
						// => z.B. _dir.m_122434_() gibt Direction.Axis (X,Y,Z)
						if (ep.m_6908_().contains(_dir.m_122434_())) {
							world.m_7731_(_pos, _bs.m_61124_(ep, _dir.m_122434_()), 3);
						}
					}
				}
			}
			itemstack.m_41764_(itemstack.m_41613_() - 1);
			return InteractionResult.SUCCESS;
		}
		// FAIL is returned when the facing is not horizontal or no branch's space check holds.
		// This differs from the PASS returned for a null entity.
		return InteractionResult.FAIL;
	}
}
