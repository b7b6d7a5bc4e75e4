/*
 * Registers a client key, B by default, that sends a JumpBoostMessage to the server and applies
 * the same message locally, once on press and once on release. The mapping keeps its previous
 * state so that only changes in state act, and the release message carries how long the key was
 * held. A nested handler on the game event bus also calls into the mapping on each client tick in
 * which a client field is null.
 */
package lanvanor.init;

import org.lwjgl.glfw.GLFW;

import lanvanor.LanvaNorMod;
import lanvanor.network.JumpBoostMessage;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class LanvaNorModKeyMappings {
	public static final KeyMapping JUMP_BOOST = new KeyMapping("key.goblins_tyranny.jump_boost", GLFW.GLFW_KEY_B,
			"key.categories.goblins") {
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			// Rising edge: type 0 is sent with duration 0. Repeated true calls while the key is
			// held do nothing, because isDownOld is already true.
			if (isDownOld != isDown && isDown) {
				LanvaNorMod.PACKET_HANDLER.sendToServer(new JumpBoostMessage(0, 0));
				JumpBoostMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
				JUMP_BOOST_LASTPRESS = System.currentTimeMillis();
			} else if (isDownOld != isDown && !isDown) {
				// Falling edge: for example, a press at 1000 ms and a release at 1450 ms give a dt
				// of 450, which is sent as type 1.
				int dt = (int) (System.currentTimeMillis() - JUMP_BOOST_LASTPRESS);
				LanvaNorMod.PACKET_HANDLER.sendToServer(new JumpBoostMessage(1, dt));
				JumpBoostMessage.pressAction(Minecraft.m_91087_().f_91074_, 1, dt);
			}
			isDownOld = isDown;
		}
	};
	private static long JUMP_BOOST_LASTPRESS = 0;

	@SubscribeEvent
	public static void registerKeyMappings(RegisterKeyMappingsEvent event) {
		event.register(JUMP_BOOST);
	}

	@Mod.EventBusSubscriber(Dist.CLIENT)
	public static class KeyEventListener {
		@SubscribeEvent
		public static void onClientTick(TickEvent.ClientTickEvent event) {
			if (Minecraft.m_91087_().f_91080_ == null) {
				JUMP_BOOST.m_90859_();
			}
		}
	}
}
