/*
 * A plain block with no facing and no custom shape; its constructor only sets the sound and a
 * strength of 2.5f, 2.5f.
 */
package lanvanor.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class BlazingBarrelBlock extends Block {
	public BlazingBarrelBlock() {
		super(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56736_).m_60913_(2.5f, 2.5f));
	}
}
