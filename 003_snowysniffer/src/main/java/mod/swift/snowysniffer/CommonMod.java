/*
 * Builds ResourceLocations that use MOD_ID as namespace and the given name as path.
 */
package mod.swift.snowysniffer;

import net.minecraft.resources.ResourceLocation;

public class CommonMod {
    public static final String MOD_ID = "snowysniffer";

    public static final ResourceLocation modResource(String name) {
        return new ResourceLocation(MOD_ID, name);
    }
}
