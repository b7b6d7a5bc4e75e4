// Stand-in for Minecraft's ServerPlayer: the integrated server's player, with its statistics.
package net.minecraft.server.level;

import net.minecraft.stats.Stat;
import net.minecraft.stats.StatsCounter;
import net.minecraft.world.entity.player.Player;

public class ServerPlayer extends Player {
    private final StatsCounter stats = new StatsCounter();

    public ServerPlayer(ServerLevel level) {
        super(level);
    }

    public StatsCounter m_8951_() {
        return stats;
    }

    @Override
    public void m_6278_(Stat<?> stat, int amount) {
        stats.m_6085_(stat, stats.m_13015_(stat) + amount);
    }
}
