// Stand-in for Minecraft's ServerLevel: the one in-process world's server side, which holds the blocks and entities.
package net.minecraft.server.level;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;

public class ServerLevel extends Level implements ServerLevelAccessor {
    private final MinecraftServer server = new MinecraftServer();

    public ServerLevel() {
        super(false, new Data());
    }

    public MinecraftServer m_7654_() {
        return server;
    }

    public void m_8615_(long dayTime) {
        data.dayTime = dayTime;
    }

    /** Particles are not shown here; returns how many players would have been sent them. */
    public <T extends ParticleOptions> int m_8767_(T particle, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
        return (int) data.entities.values().stream().filter(entity -> entity instanceof ServerPlayer).count();
    }

    @Override
    public boolean m_7967_(Entity entity) {
        data.entities.put(entity.m_19879_(), entity);
        return true;
    }
}
