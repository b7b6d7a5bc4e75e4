/*
 * Checks what loading the mod registers and binds, counting entries per registry through own. own
 * keeps only values whose key's m_135827_ is "goblins_tyranny". The test then builds a world and
 * checks attribute suppliers, a screen per menu, renderers, the particle factory, a key mapping
 * and a game rule's default.
 */
package lanvanor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import lanvanor.client.particle.GazParticle;
import lanvanor.init.LanvaNorModGameRules;
import lanvanor.init.LanvaNorModParticleTypes;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.fml.loading.ModLauncher;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;

import org.junit.jupiter.api.Test;

class LanvaNorStartTest {
    private static <T> List<T> own(IForgeRegistry<T> registry) {
        return registry.getValues().stream().filter(v -> registry.getKey(v).m_135827_().equals("goblins_tyranny")).toList();
    }

    @Test
    void launcherFillsEveryRegistryAndBindsTheClient() {
        ModLauncher.load("goblins_tyranny");
        // Exact counts, so adding or removing a sound, entity, menu, painting, effect,
        // enchantment, particle or block entity means updating the matching number here.
        assertEquals(40, own(ForgeRegistries.SOUND_EVENTS).size());
        assertEquals(29, own(ForgeRegistries.ENTITY_TYPES).size());
        assertEquals(10, own(ForgeRegistries.MENU_TYPES).size());
        assertEquals(5, own(ForgeRegistries.PAINTING_VARIANTS).size());
        assertEquals(1, own(ForgeRegistries.MOB_EFFECTS).size());
        assertEquals(1, own(ForgeRegistries.ENCHANTMENTS).size());
        assertEquals(1, own(ForgeRegistries.PARTICLE_TYPES).size());
        assertEquals(1, own(ForgeRegistries.BLOCK_ENTITY_TYPES).size());
        assertFalse(own(ForgeRegistries.BLOCKS).isEmpty());
        assertTrue(own(ForgeRegistries.ITEMS).size() > own(ForgeRegistries.BLOCKS).size());
        assertEquals(5, ModLauncher.jei().getIngredientInfo().size());

        ServerPlayer player = ModLauncher.newWorld();
        int mobs = 0;
        // Of the 29 entity types, 24 must create a LivingEntity, and each of those needs an entry
        // in EntityAttributeCreationEvent.SUPPLIERS. The other 5 are not checked.
        for (EntityType<?> type : own(ForgeRegistries.ENTITY_TYPES)) {
            if (type.m_20615_(player.m_9236_()) instanceof LivingEntity) {
                mobs++;
                assertNotNull(EntityAttributeCreationEvent.SUPPLIERS.get(type), type + " has attributes");
            }
        }
        assertEquals(24, mobs);
        own(ForgeRegistries.MENU_TYPES).forEach(menu -> assertNotNull(MenuScreens.getScreenFactory(menu), "a screen for every menu"));
        // 29 renderers, one for each of the 29 entity types counted above.
        assertEquals(29, EntityRenderers.m_174049_(new EntityRendererProvider.Context()).size());
        assertInstanceOf(GazParticle.class, Minecraft.m_91087_().f_91061_.m_107370_(LanvaNorModParticleTypes.GAZ.get(), 0, 0, 0, 0, 0, 0));
        assertTrue(KeyMapping.ALL.stream().anyMatch(key -> key.m_90860_().equals("key.goblins_tyranny.jump_boost")));
        // In a fresh world the VANILLA_GUI rule must be false.
        assertFalse(player.m_9236_().m_46469_().m_46207_(LanvaNorModGameRules.VANILLA_GUI));
    }
}
