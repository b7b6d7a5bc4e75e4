// Stand-in for Minecraft's BlockPlaceContext: where a block item puts its block (the clicked block if it is air, else the one beside the clicked face).
package net.minecraft.world.item.context;

import net.minecraft.core.BlockPos;

public class BlockPlaceContext extends UseOnContext {
    private final BlockPos pos;

    public BlockPlaceContext(UseOnContext context) {
        super(context.player, context.hand, context.hit);
        BlockPos clicked = context.m_8083_();
        // Only air is replaced here; Minecraft also replaces blocks like tall grass.
        this.pos = m_43725_().m_46859_(clicked) ? clicked : clicked.m_121945_(m_43719_());
    }

    @Override
    public BlockPos m_8083_() {
        return pos;
    }
}
