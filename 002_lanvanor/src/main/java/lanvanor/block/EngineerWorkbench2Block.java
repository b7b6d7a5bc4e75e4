package lanvanor.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

/**
 * The other half of the engineer workbench: same hooks as the first half, which it sits beside
 * at the counter-clockwise side of FACING (see WorkbenchPlaceProcedure).
 */
public class EngineerWorkbench2Block extends EngineerWorkbench1Block {
	/**
	 * Only the shape lookup sees the flipped facing. The block's real state keeps its own facing,
	 * and all other hooks come from the first half.
	 */
	@Override
	public VoxelShape m_5940_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
		// Both halves outline the whole bench, so this half's outline is the first half's for the
		// opposite facing.
		return super.m_5940_(state.m_61124_(FACING, state.m_61143_(FACING).m_122424_()), world, pos, context);
	}
}
