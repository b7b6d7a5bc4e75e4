// Stand-in for Minecraft's Biome: whether it has precipitation and how warm it is.
package net.minecraft.world.level.biome;

import net.minecraft.core.BlockPos;

public class Biome {
    private final boolean hasPrecipitation;
    private final float temperature;

    public Biome(boolean hasPrecipitation, float temperature) {
        this.hasPrecipitation = hasPrecipitation;
        this.temperature = temperature;
    }

    public float m_47554_() {
        return temperature;
    }

    /** No precipitation, snow where it is colder than 0.15, rain elsewhere. */
    public Precipitation m_264600_(BlockPos pos) {
        if (!hasPrecipitation)
            return Precipitation.NONE;
        // Ignores pos; Minecraft lowers the temperature with height.
        return temperature < 0.15F ? Precipitation.SNOW : Precipitation.RAIN;
    }

    public enum Precipitation {
        NONE, RAIN, SNOW
    }
}
