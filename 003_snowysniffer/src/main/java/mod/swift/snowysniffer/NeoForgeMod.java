/*
 * Registered as the mod under MOD_ID; its constructor stores itself in the static instance field.
 */
package mod.swift.snowysniffer;

import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
@Mod(CommonMod.MOD_ID)
public final class NeoForgeMod {

    public static NeoForgeMod instance;

    public NeoForgeMod() {
        instance = this;
    }
}
