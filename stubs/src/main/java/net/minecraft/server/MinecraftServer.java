// Stand-in for Minecraft's MinecraftServer: the integrated server of the one world, which knows the advancements.
package net.minecraft.server;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

public class MinecraftServer {
    private final ServerAdvancementManager advancements = new ServerAdvancementManager();

    /** One server tick: Forge's server tick events at START and END (entities tick through their own calls). */
    public void tick() {
        MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START));
        MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END));
    }

    public ServerAdvancementManager m_129889_() {
        return advancements;
    }
}
