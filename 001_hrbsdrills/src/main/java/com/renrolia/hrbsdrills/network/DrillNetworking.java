/*
 * Creates the drill SimpleChannel and registers its one message. The connection is accepted only
 * if both ends report protocol "1". register must run before any OpenDrillFuelMenuPacket is sent.
 */
package com.renrolia.hrbsdrills.network;

import com.renrolia.hrbsdrills.HrbsDrills;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

public class DrillNetworking {
    private static final String PROTOCOL_VERSION = "1";

    public static final SimpleChannel DRILL = NetworkRegistry.newSimpleChannel(new ResourceLocation(HrbsDrills.MOD_ID, "drill"),
            () -> PROTOCOL_VERSION, PROTOCOL_VERSION::equals, PROTOCOL_VERSION::equals);

    public static void register() {
        // The message gets id 0, and encode and the buffer constructor form its write and read
        // pair.
        DRILL.registerMessage(0, OpenDrillFuelMenuPacket.class, OpenDrillFuelMenuPacket::encode, OpenDrillFuelMenuPacket::new,
                OpenDrillFuelMenuPacket::handle);
    }
}
