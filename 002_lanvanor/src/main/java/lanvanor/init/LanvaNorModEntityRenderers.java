/*
 * Binds each of this mod's entity types, plus one block entity type, to the renderer that draws
 * it. This runs only on the client, during Forge's renderer-registration event on the mod bus.
 * Each registry object's get() is called inside the handler, so the types must already be
 * registered, and Forge fires this event after that. Every type whose name ends in PROJECTILE
 * shares the vanilla thrown-item renderer, and the other entity types each get a dedicated
 * renderer class.
 */
package lanvanor.init;

import lanvanor.block.renderer.MushroomPadTileRenderer;
import lanvanor.client.renderer.BardRenderer;
import lanvanor.client.renderer.BartenderGoblinRenderer;
import lanvanor.client.renderer.BlacksmithGoblinRenderer;
import lanvanor.client.renderer.ChampionGoblinRenderer;
import lanvanor.client.renderer.ChubbyGlitteronRenderer;
import lanvanor.client.renderer.DecoyEntityRenderer;
import lanvanor.client.renderer.DroblinRenderer;
import lanvanor.client.renderer.EngineerGoblinRenderer;
import lanvanor.client.renderer.EngineeressGoblinRenderer;
import lanvanor.client.renderer.GlitteronRenderer;
import lanvanor.client.renderer.GoblinHunterRenderer;
import lanvanor.client.renderer.GoblinHuntsmanRenderer;
import lanvanor.client.renderer.GrobotRenderer;
import lanvanor.client.renderer.KnightGoblinRenderer;
import lanvanor.client.renderer.LeaderGoblinRenderer;
import lanvanor.client.renderer.MerchantRenderer;
import lanvanor.client.renderer.MiniDrunkGob1Renderer;
import lanvanor.client.renderer.MiniDrunkGob2Renderer;
import lanvanor.client.renderer.MiniDrunkGob3Renderer;
import lanvanor.client.renderer.MiniGoblin1Renderer;
import lanvanor.client.renderer.MiniGoblin2Renderer;
import lanvanor.client.renderer.MiniGoblin3Renderer;
import lanvanor.client.renderer.ShamanGoblinRenderer;
import lanvanor.client.renderer.WandererGoblinRenderer;

import net.minecraft.client.renderer.entity.ThrownItemRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * value = Dist.CLIENT keeps this class from being loaded on a dedicated server, where the client
 * renderer classes it refers to are absent.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class LanvaNorModEntityRenderers {
	/**
	 * Each call pairs a type with a factory, and the method reference is invoked later with a
	 * renderer context, so no renderer is built here. The order of the calls carries no meaning.
	 */
	@SubscribeEvent
	public static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerEntityRenderer(LanvaNorModEntities.BARD.get(), BardRenderer::new);
		event.registerEntityRenderer(LanvaNorModEntities.MINI_GOBLIN_1.get(), MiniGoblin1Renderer::new);
		event.registerEntityRenderer(LanvaNorModEntities.MINI_GOBLIN_2.get(), MiniGoblin2Renderer::new);
		event.registerEntityRenderer(LanvaNorModEntities.MINI_GOBLIN_3.get(), MiniGoblin3Renderer::new);
		event.registerEntityRenderer(LanvaNorModEntities.BLACKSMITH_GOBLIN.get(), BlacksmithGoblinRenderer::new);
		event.registerEntityRenderer(LanvaNorModEntities.KNIGHT_GOBLIN.get(), KnightGoblinRenderer::new);
		event.registerEntityRenderer(LanvaNorModEntities.LEADER_GOBLIN.get(), LeaderGoblinRenderer::new);
		event.registerEntityRenderer(LanvaNorModEntities.CHAMPION_GOBLIN.get(), ChampionGoblinRenderer::new);
		event.registerEntityRenderer(LanvaNorModEntities.SHAMAN_GOBLIN.get(), ShamanGoblinRenderer::new);
		event.registerEntityRenderer(LanvaNorModEntities.ENGINEER_GOBLIN.get(), EngineerGoblinRenderer::new);
		event.registerEntityRenderer(LanvaNorModEntities.ENGINEERESS_GOBLIN.get(),
				EngineeressGoblinRenderer::new);
		event.registerEntityRenderer(LanvaNorModEntities.DROBLIN.get(), DroblinRenderer::new);
		// ThrownItemRenderer draws the entity as its item sprite turned toward the camera, which
		// relies on the entity supplying that item, so any type bound to it must provide one.
		event.registerEntityRenderer(LanvaNorModEntities.BOMB_PROJECTILE.get(), ThrownItemRenderer::new);
		event.registerEntityRenderer(LanvaNorModEntities.BARTENDER_GOBLIN.get(), BartenderGoblinRenderer::new);
		event.registerEntityRenderer(LanvaNorModEntities.FIRE_BOMB_PROJECTILE.get(),
				ThrownItemRenderer::new);
		event.registerEntityRenderer(LanvaNorModEntities.GAZ_BOMB_PROJECTILE.get(),
				ThrownItemRenderer::new);
		event.registerEntityRenderer(LanvaNorModEntities.GOBLIN_HUNTER.get(), GoblinHunterRenderer::new);
		event.registerEntityRenderer(LanvaNorModEntities.GOBLIN_HUNTSMAN.get(), GoblinHuntsmanRenderer::new);
		event.registerEntityRenderer(LanvaNorModEntities.GROBOT.get(), GrobotRenderer::new);
		event.registerEntityRenderer(LanvaNorModEntities.GLITTERON.get(), GlitteronRenderer::new);
		event.registerEntityRenderer(LanvaNorModEntities.CHUBBY_GLITTERON.get(), ChubbyGlitteronRenderer::new);
		event.registerEntityRenderer(LanvaNorModEntities.HEALING_BALL_PROJECTILE.get(),
				ThrownItemRenderer::new);
		event.registerEntityRenderer(LanvaNorModEntities.MERCHANT.get(), MerchantRenderer::new);
		event.registerEntityRenderer(LanvaNorModEntities.MINI_DRUNK_GOB_1.get(), MiniDrunkGob1Renderer::new);
		event.registerEntityRenderer(LanvaNorModEntities.MINI_DRUNK_GOB_2.get(), MiniDrunkGob2Renderer::new);
		event.registerEntityRenderer(LanvaNorModEntities.MINI_DRUNK_GOB_3.get(), MiniDrunkGob3Renderer::new);
		event.registerEntityRenderer(LanvaNorModEntities.WANDERER_GOBLIN.get(), WandererGoblinRenderer::new);
		event.registerEntityRenderer(LanvaNorModEntities.DECOY_PROJECTILE.get(),
				ThrownItemRenderer::new);
		event.registerEntityRenderer(LanvaNorModEntities.DECOY_ENTITY.get(), DecoyEntityRenderer::new);
		// Block entity renderers are also given as factories; this lambda ignores the context it
		// receives and builds a new MushroomPadTileRenderer with no arguments.
		event.registerBlockEntityRenderer(LanvaNorModBlockEntities.MUSHROOM_PAD.get(), context -> new MushroomPadTileRenderer());
	}
}
