/*
 * Defines a block whose horizontal FACING selects one of two orientations of a thin window-frame
 * outline. Placement derives FACING from the context, and m_5940_ builds the frame from five
 * boxes. Rotation and mirroring rewrite FACING, while fixed overrides report flammability 5 and a
 * BLOCKED path type.
 */
package lanvanor.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;
import net.minecraft.world.level.pathfinder.BlockPathTypes;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public class HutWindowBlock extends Block {
	public static final DirectionProperty FACING = HorizontalDirectionalBlock.f_54117_;

	public HutWindowBlock() {
		super(BlockBehaviour.Properties.m_284310_().m_280658_(NoteBlockInstrument.BASEDRUM).m_60918_(SoundType.f_56736_).m_60913_(0.5f, 10f).m_60955_().m_60924_((bs, br, bp) -> false));
		this.m_49959_(this.f_49792_.m_61090_().m_61124_(FACING, Direction.NORTH));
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
		// NORTH and the default branch list the same five boxes, as do EAST and WEST. Within each
		// pair, only the order of the two side posts is swapped.
		switch (state.m_61143_(FACING)) {
			case NORTH -> {
				// The five boxes form a frame two units thick at z 7–9. It has a bottom bar at y
				// 0–2 and a top bar at y 14–16, with posts between them at x 0–2, x 7–9 and x
				// 14–16.
				shape = Shapes.m_83124_(
					m_49796_(0, 0, 7, 16, 2, 9),
					m_49796_(7, 2, 7, 9, 14, 9),
					m_49796_(0, 14, 7, 16, 16, 9),
					m_49796_(0, 2, 7, 2, 14, 9),
					m_49796_(14, 2, 7, 16, 14, 9)
				);
			}
			case EAST -> {
				// This is the same frame turned a quarter: the thickness moves to x 7–9 and the
				// bars run along z 0–16.
				shape = Shapes.m_83124_(
					m_49796_(7, 0, 0, 9, 2, 16),
					m_49796_(7, 2, 7, 9, 14, 9),
					m_49796_(7, 14, 0, 9, 16, 16),
					m_49796_(7, 2, 0, 9, 14, 2),
					m_49796_(7, 2, 14, 9, 14, 16)
				);
			}
			case WEST -> {
				shape = Shapes.m_83124_(
					m_49796_(7, 0, 0, 9, 2, 16),
					m_49796_(7, 2, 7, 9, 14, 9),
					m_49796_(7, 14, 0, 9, 16, 16),
					m_49796_(7, 2, 14, 9, 14, 16),
					m_49796_(7, 2, 0, 9, 14, 2)
				);
			}
			default -> {
				shape = Shapes.m_83124_(
					m_49796_(0, 0, 7, 16, 2, 9),
					m_49796_(7, 2, 7, 9, 14, 9),
					m_49796_(0, 14, 7, 16, 16, 9),
					m_49796_(14, 2, 7, 16, 14, 9),
					m_49796_(0, 2, 7, 2, 14, 9)
				);
			}
		}
		return shape;
	}
	
	@Override
	protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
		builder.m_61104_(FACING);
	}

	@Override
	public BlockState m_5573_(BlockPlaceContext context) {
		// FACING is m_122424_ applied to the context's m_8125_, not m_8125_ itself, so it differs
		// from what the context reports.
		return this.m_49966_().m_61124_(FACING, context.m_8125_().m_122424_());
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
	public int getFlammability(BlockState state, BlockGetter world, BlockPos pos, Direction face) {
		// The value is 5 for every face, state and position.
		return 5;
	}

	@Override
	public BlockPathTypes getBlockPathType(BlockState state, BlockGetter world, BlockPos pos, Mob entity) {
		// Every state reports BLOCKED to Forge pathfinding.
		return BlockPathTypes.BLOCKED;
	}
}
