/*
 * Declares a boolean game rule named vanillaGUI in the player category with a default of false,
 * and keeps its key in VANILLA_GUI for later lookups.
 */
package lanvanor.init;

import net.minecraft.world.level.GameRules;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class LanvaNorModGameRules {
	public static final GameRules.Key<GameRules.BooleanValue> VANILLA_GUI = GameRules.m_46189_("vanillaGUI",
			GameRules.Category.PLAYER, GameRules.BooleanValue.m_46250_(false));
}
