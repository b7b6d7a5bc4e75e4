/*
 * Defines a thin block with no collision whose state pairs a horizontal FACING with a FACE of
 * FLOOR, WALL or CEILING. Placement picks both values from the context, and m_5940_ maps each pair
 * to one flat box against the attached side. After the inherited handling, each m_6861_ call
 * passes the position and state to HideBreakProcedure.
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

public class GoatHideBlock extends Block {
	public static final DirectionProperty FACING = HorizontalDirectionalBlock.f_54117_;
	public static final EnumProperty<AttachFace> FACE = FaceAttachedHorizontalDirectionalBlock.f_53179_;

	public GoatHideBlock() {
		super(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56745_).m_60913_(0f, 10f).m_60910_().m_60955_()
				.m_278166_(PushReaction.DESTROY).m_60924_((bs, br, bp) -> false));
		// The default is a NORTH-facing WALL state; FACING and FACE are the two properties m_7926_
		// adds to the builder, so these values exist on the state.
		this.m_49959_(this.f_49792_.m_61090_().m_61124_(FACING, Direction.NORTH).m_61124_(FACE, AttachFace.WALL));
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
		VoxelShape shape;
		// The outer switch picks the direction and the inner one the face. Each inner default
		// covers CEILING, and the outer default covers every direction other than EAST, NORTH and
		// WEST.
		switch (state.m_61143_(FACING)) {
			case EAST -> {
				switch (state.m_61143_(FACE)) {
					// EAST and WEST share one floor box (x 1–15, z 2–14), because that rectangle
					// is centred on 8. Only the wall plate differs between them.
					case FLOOR -> shape = m_49796_(1, 0, 2, 15, 1, 14);
					// A WALL state is a one-unit plate: x 0–1 here and x 15–16 for WEST. For
					// example, an EAST click gives the box (0, 1, 2, 1, 15, 14).
					case WALL -> shape = m_49796_(0, 1, 2, 1, 15, 14);
					default -> shape = m_49796_(1, 15, 2, 15, 16, 14);
				}
			}
			case NORTH -> {
				switch (state.m_61143_(FACE)) {
					case FLOOR -> shape = m_49796_(2, 0, 1, 14, 1, 15);
					// NORTH puts its wall plate at z 15–16, and the outer default puts it at the
					// opposite side, z 0–1.
					case WALL -> shape = m_49796_(2, 1, 15, 14, 15, 16);
					default -> shape = m_49796_(2, 15, 1, 14, 16, 15);
				}
			}
			case WEST -> {
				switch (state.m_61143_(FACE)) {
					case FLOOR -> shape = m_49796_(1, 0, 2, 15, 1, 14);
					case WALL -> shape = m_49796_(15, 1, 2, 16, 15, 14);
					default -> shape = m_49796_(1, 15, 2, 15, 16, 14);
				}
			}
			default -> {
				switch (state.m_61143_(FACE)) {
					case FLOOR -> shape = m_49796_(2, 0, 1, 14, 1, 15);
					case WALL -> shape = m_49796_(2, 1, 0, 14, 15, 1);
					default -> shape = m_49796_(2, 15, 1, 14, 16, 15);
				}
			}
		}
		return shape;
	}

	@Override
	protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
		builder.m_61104_(FACING, FACE);
	}

	@Override
	public BlockState m_5573_(BlockPlaceContext context) {
		// Only a direction on the Y axis yields FLOOR or CEILING, with CEILING when m_122424_ of
		// it is UP. In that case FACING comes from m_8125_.
		if (context.m_43719_().m_122434_() == Direction.Axis.Y)
			return this.m_49966_().m_61124_(FACE, context.m_43719_().m_122424_() == Direction.UP ? AttachFace.CEILING : AttachFace.FLOOR).m_61124_(FACING, context.m_8125_());
		// Any horizontal direction becomes a WALL state facing that same direction.
		return this.m_49966_().m_61124_(FACE, AttachFace.WALL).m_61124_(FACING, context.m_43719_());
	}

	@Override
	public BlockState m_6843_(BlockState state, Rotation rot) {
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
		// The inherited handling runs first. Then HideBreakProcedure gets the world, three values
		// read from pos and the state, on every call, whichever neighbor caused it.
		super.m_6861_(blockstate, world, pos, neighborBlock, fromPos, moving);
		HideBreakProcedure.execute(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), blockstate);
	}
}
