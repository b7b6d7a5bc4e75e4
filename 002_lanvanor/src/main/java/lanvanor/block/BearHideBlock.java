/*
 * Defines a block with a horizontal FACING and an attach FACE. Both are chosen at placement from
 * the clicked direction, and rotation and mirroring then change FACING alone. The shape method
 * reads both properties to pick one box per combination, while m_5909_ gives Shapes.m_83040_() for
 * every state. Each neighbour update runs the parent handling first and then hands the position
 * and current state to HideBreakProcedure. Pathfinding always treats the block as WALKABLE.
 */
package lanvanor.block;

import lanvanor.procedures.HideBreakProcedure;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.FaceAttachedHorizontalDirectionalBlock;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.AttachFace;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.level.material.PushReaction;
import net.minecraft.world.level.pathfinder.BlockPathTypes;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public class BearHideBlock extends Block {
	/**
	 * FACING and FACE reuse the property objects held by HorizontalDirectionalBlock and
	 * FaceAttachedHorizontalDirectionalBlock rather than creating new ones.
	 */
	public static final DirectionProperty FACING = HorizontalDirectionalBlock.f_54117_;
	public static final EnumProperty<AttachFace> FACE = FaceAttachedHorizontalDirectionalBlock.f_53179_;

	public BearHideBlock() {
		// m_60913_ receives 0.0F and 10.0F, pushing the block destroys it, and the lambda given to
		// m_60924_ answers false for every state, getter and position.
		super(BlockBehaviour.Properties.m_284310_()
				.m_60918_(SoundType.f_56745_)
				.m_60913_(0.0F, 10.0F)
				.m_60910_()
				.m_60955_()
				.m_278166_(PushReaction.DESTROY)
				.m_60924_((bs, br, bp) -> false));
		// The default state faces NORTH on a WALL; these are the two properties passed to the
		// builder in m_7926_.
		this.m_49959_(this.f_49792_.m_61090_()
				.m_61124_(FACING, Direction.NORTH)
				.m_61124_(FACE, AttachFace.WALL));
	}

	@Override
	public boolean m_7420_(BlockState state, BlockGetter reader, BlockPos pos) {
		return true;
	}

	@Override
	public int m_7753_(BlockState state, BlockGetter worldIn, BlockPos pos) {
		return 0;
	}

	@Override
	public VoxelShape m_5909_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
		return Shapes.m_83040_();
	}

	@Override
	public VoxelShape m_5940_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
		// The outer switch picks by FACING and the inner one by FACE. CEILING and FLOOR boxes
		// depend only on the axis, so NORTH matches the default branch and EAST matches WEST. Only
		// WALL follows the exact direction: NORTH sets the box at z 15 to 16, the default branch
		// at z 0 to 1, EAST at x 0 to 1 and WEST at x 15 to 16.
		return switch (state.m_61143_(FACING)) {
			case NORTH -> switch (state.m_61143_(FACE)) {
				case CEILING -> m_49796_(2, 15, 1, 14, 16, 15);
				case FLOOR -> m_49796_(2, 0, 1, 14, 1, 15);
				case WALL -> m_49796_(2, 1, 15, 14, 15, 16);
			};
			case EAST -> switch (state.m_61143_(FACE)) {
				case CEILING -> m_49796_(1, 15, 2, 15, 16, 14);
				case FLOOR -> m_49796_(1, 0, 2, 15, 1, 14);
				case WALL -> m_49796_(0, 1, 2, 1, 15, 14);
			};
			case WEST -> switch (state.m_61143_(FACE)) {
				case CEILING -> m_49796_(1, 15, 2, 15, 16, 14);
				case FLOOR -> m_49796_(1, 0, 2, 15, 1, 14);
				case WALL -> m_49796_(15, 1, 2, 16, 15, 14);
			};
			default -> switch (state.m_61143_(FACE)) {
				case CEILING -> m_49796_(2, 15, 1, 14, 16, 15);
				case FLOOR -> m_49796_(2, 0, 1, 14, 1, 15);
				case WALL -> m_49796_(2, 1, 0, 14, 15, 1);
			};
		};
	}

	@Override
	protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
		builder.m_61104_(FACING, FACE);
	}

	@Override
	public BlockState m_5573_(BlockPlaceContext context) {
		// When m_43719_ lies off the Y axis the hide goes on a wall and FACING copies that
		// direction, so EAST gives FACE WALL with FACING EAST.
		if (context.m_43719_().m_122434_() != Direction.Axis.Y)
			return m_49966_().m_61124_(FACE, AttachFace.WALL).m_61124_(FACING, context.m_43719_());
		// On the Y axis, FACE is CEILING when m_122424_ of that direction is UP and FLOOR
		// otherwise, and FACING comes from m_8125_ instead.
		return m_49966_().m_61124_(FACE, context.m_43719_().m_122424_() == Direction.UP ? AttachFace.CEILING : AttachFace.FLOOR).m_61124_(FACING, context.m_8125_());
	}

	@Override
	public BlockState m_6843_(BlockState state, Rotation rot) {
		// Only FACING turns; FACE is kept, so a floor hide stays on the floor.
		return state.m_61124_(FACING, rot.m_55954_(state.m_61143_(FACING)));
	}

	@Override
	public BlockState m_6943_(BlockState state, Mirror mirrorIn) {
		return state.m_60717_(mirrorIn.m_54846_(state.m_61143_(FACING)));
	}

	@Override
	public BlockPathTypes getBlockPathType(BlockState state, BlockGetter world, BlockPos pos, Mob entity) {
		return BlockPathTypes.WALKABLE;
	}

	@Override
	public void m_6861_(BlockState blockstate, Level world, BlockPos pos, Block neighborBlock, BlockPos fromPos, boolean moving) {
		// The procedure runs on every neighbour update, after the parent, with the x, y and z of
		// pos and the state as it was when the update arrived.
		super.m_6861_(blockstate, world, pos, neighborBlock, fromPos, moving);
		HideBreakProcedure.execute(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), blockstate);
	}
}
