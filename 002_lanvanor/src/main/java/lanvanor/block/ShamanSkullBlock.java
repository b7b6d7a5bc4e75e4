/*
 * Defines a small two-box block on a floor, wall or ceiling, using the bone block sounds. A
 * vertical direction from the context picks FLOOR or CEILING, with FACING taken from m_8125_. A
 * horizontal direction gives a WALL state facing that way. m_5940_ joins two boxes per state with
 * Shapes.m_83110_. After the inherited handling, each m_6861_ call forwards the position and state
 * to HideBreakProcedure.
 */
package lanvanor.block;

import lanvanor.procedures.HideBreakProcedure;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.FaceAttachedHorizontalDirectionalBlock;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.AttachFace;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.minecraftforge.common.util.ForgeSoundType;
import net.minecraftforge.registries.ForgeRegistries;

public class ShamanSkullBlock extends Block {
	public static final DirectionProperty FACING = HorizontalDirectionalBlock.f_54117_;
	public static final EnumProperty<AttachFace> FACE = FaceAttachedHorizontalDirectionalBlock.f_53179_;

	public ShamanSkullBlock() {
		// ForgeSoundType takes volume 1 and pitch 1, then the break, step, place, hit and fall
		// suppliers. Each supplier looks up its sound in the Forge registry only when it is
		// called. The ResourceLocation has no namespace, so it resolves to minecraft.
		super(BlockBehaviour.Properties.m_284310_()
				.m_60918_(new ForgeSoundType(1f, 1f,
						() -> ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.bone_block.break")),
						() -> ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.bone_block.step")),
						() -> ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.bone_block.place")),
						() -> ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.bone_block.hit")),
						() -> ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.bone_block.fall")))).m_60913_(0f, 10f)
				.m_60955_().m_60924_((bs, br, bp) -> false));
		// The default is a NORTH-facing WALL state, using the two properties m_7926_ registers.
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
		// Every state has two boxes, each 3.84794 thick against the attached surface. The smaller
		// one is 4 deep and 5.2 wide; the larger one is 7 deep and 7.2 wide.
		switch (state.m_61143_(FACING)) {
			case EAST -> {
				switch (state.m_61143_(FACE)) {
					// Along x, the small box spans 11.41457–15.41457 and the large one spans
					// 4.41457–11.41457, so they meet at 11.41457 without overlapping.
					case FLOOR -> shape = Shapes.m_83110_(
						m_49796_(11.41457, 0, 5.4, 15.41457, 3.84794, 10.6),
						m_49796_(4.41457, 0, 4.4, 11.41457, 3.84794, 11.6)
					);
					// For WALL, the floor's spans along x become vertical spans (0.58543–4.58543
					// and 4.58543–11.58543), and the depth runs 0–3.84794 from the x 0 side.
					case WALL -> shape = Shapes.m_83110_(
						m_49796_(0, 0.58543, 5.4, 3.84794, 4.58543, 10.6),
						m_49796_(0, 4.58543, 4.4, 3.84794, 11.58543, 11.6)
					);
					// Ceiling boxes start at 12.15206, which is 16 − 3.84794, so they keep the
					// floor thickness but touch the top.
					default -> shape = Shapes.m_83110_(
						m_49796_(11.41457, 12.15206, 5.4, 15.41457, 16, 10.6),
						m_49796_(4.41457, 12.15206, 4.4, 11.41457, 16, 11.6)
					);
				}
			}
			case NORTH -> {
				switch (state.m_61143_(FACE)) {
					case FLOOR -> shape = Shapes.m_83110_(
						m_49796_(5.4, 0, 0.58543, 10.6, 3.84794, 4.58543),
						m_49796_(4.4, 0, 4.58543, 11.6, 3.84794, 11.58543)
					);
					case WALL -> shape = Shapes.m_83110_(
						m_49796_(5.4, 0.58543, 12.15206, 10.6, 4.58543, 16),
						m_49796_(4.4, 4.58543, 12.15206, 11.6, 11.58543, 16)
					);
					default -> shape = Shapes.m_83110_(
						m_49796_(5.4, 12.15206, 0.58543, 10.6, 16, 4.58543),
						m_49796_(4.4, 12.15206, 4.58543, 11.6, 16, 11.58543)
					);
				}
			}
			case WEST -> {
				switch (state.m_61143_(FACE)) {
					// WEST mirrors EAST across x 8. Since 16 − 15.41457 = 0.58543 and 16 −
					// 11.41457 = 4.58543, the small box spans 0.58543–4.58543.
					case FLOOR -> shape = Shapes.m_83110_(
						m_49796_(0.58543, 0, 5.4, 4.58543, 3.84794, 10.6),
						m_49796_(4.58543, 0, 4.4, 11.58543, 3.84794, 11.6)
					);
					// WEST's wall boxes sit at x 12.15206–16, on the opposite side from EAST's x
					// 0–3.84794.
					case WALL -> shape = Shapes.m_83110_(
						m_49796_(12.15206, 0.58543, 5.4, 16, 4.58543, 10.6),
						m_49796_(12.15206, 4.58543, 4.4, 16, 11.58543, 11.6)
					);
					default -> shape = Shapes.m_83110_(
						m_49796_(0.58543, 12.15206, 5.4, 4.58543, 16, 10.6),
						m_49796_(4.58543, 12.15206, 4.4, 11.58543, 16, 11.6)
					);
				}
			}
			default -> {
				switch (state.m_61143_(FACE)) {
					// The outer default puts the small floor box at z 11.41457–15.41457, opposite
					// NORTH's z 0.58543–4.58543.
					case FLOOR -> shape = Shapes.m_83110_(
						m_49796_(5.4, 0, 11.41457, 10.6, 3.84794, 15.41457),
						m_49796_(4.4, 0, 4.41457, 11.6, 3.84794, 11.41457)
					);
					case WALL -> shape = Shapes.m_83110_(
						m_49796_(5.4, 0.58543, 0, 10.6, 4.58543, 3.84794),
						m_49796_(4.4, 4.58543, 0, 11.6, 11.58543, 3.84794)
					);
					default -> shape = Shapes.m_83110_(
						m_49796_(5.4, 12.15206, 11.41457, 10.6, 16, 15.41457),
						m_49796_(4.4, 12.15206, 4.41457, 11.6, 16, 11.41457)
					);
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
		if (context.m_43719_().m_122434_() == Direction.Axis.Y)
			return this.m_49966_().m_61124_(FACE, context.m_43719_().m_122424_() == Direction.UP ? AttachFace.CEILING : AttachFace.FLOOR).m_61124_(FACING, context.m_8125_());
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
	public void m_6861_(BlockState blockstate, Level world, BlockPos pos, Block neighborBlock, BlockPos fromPos, boolean moving) {
		// The inherited handling runs before HideBreakProcedure. The procedure receives the world,
		// three values read from pos and the current state on each call.
		super.m_6861_(blockstate, world, pos, neighborBlock, fromPos, moving);
		HideBreakProcedure.execute(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), blockstate);
	}
}
