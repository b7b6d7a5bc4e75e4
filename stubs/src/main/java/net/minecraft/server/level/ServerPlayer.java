// Stand-in for Minecraft's ServerPlayer: the integrated server's player, with its statistics.
package net.minecraft.server.level;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.PlayerAdvancements;
import net.minecraft.stats.Stat;
import net.minecraft.stats.StatsCounter;
import net.minecraft.world.entity.player.Player;

public class ServerPlayer extends Player {
    public final MinecraftServer f_8924_;
    private final StatsCounter stats = new StatsCounter();
    private final PlayerAdvancements advancements = new PlayerAdvancements();

    public ServerPlayer(ServerLevel level) {
        super(level);
        this.f_8924_ = level.m_7654_();
    }

    /** The player tick; then, as the server's inventory sync does, its client player's inventory gets a copy of this one. */
    @Override
    public void m_8119_() {
        super.m_8119_();
        LocalPlayer local = Minecraft.m_91087_().f_91074_;
        if (local != null && local.serverPlayer == this)
            for (int i = 0; i < m_150109_().m_6643_(); i++)
                local.m_150109_().m_6836_(i, m_150109_().m_8020_(i).m_41777_());
    }

    public PlayerAdvancements m_8960_() {
        return advancements;
    }

    public StatsCounter m_8951_() {
        return stats;
    }

    /**
     * The sum can overflow int here; Minecraft caps it at Integer.MAX_VALUE.
     */
    @Override
    public void m_6278_(Stat<?> stat, int amount) {
        stats.m_6085_(stat, stats.m_13015_(stat) + amount);
    }
}
