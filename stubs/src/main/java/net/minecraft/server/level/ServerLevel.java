// Stand-in for Minecraft's ServerLevel: the one in-process world's server side, which holds the blocks and entities.
package net.minecraft.server.level;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

public class ServerLevel extends Level {
    public ServerLevel() {
        super(false, new Data());
    }

    @Override
    public boolean m_7967_(Entity entity) {
        data.entities.put(entity.m_19879_(), entity);
        return true;
    }
}
