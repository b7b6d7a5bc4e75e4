// Stand-in for Forge's mod loader (FML): starts one mod as the game would, in the stand-in host, and builds its in-process world.
package net.minecraftforge.fml.loading;

import java.io.IOException;
import java.io.InputStream;
import java.net.JarURLConnection;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import mezz.jei.api.IModPlugin;
import mezz.jei.library.load.registration.RecipeRegistration;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.world.item.ItemStack;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.event.lifecycle.ParallelDispatchEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.RegisterEvent;

import org.objectweb.asm.AnnotationVisitor;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.Opcodes;
import org.spongepowered.asm.launch.MixinAgent;

public final class ModLauncher {
    private static final Pattern MOD_ID = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"");
    private static String loaded;
    private static IEventBus modBus;
    private static final RecipeRegistration jei = new RecipeRegistration();

    private ModLauncher() {
    }

    /**
     * Unlike the game, which keeps running, this loads the mod, prints its entries in each
     * registry and its JEI info pages, then exits.
     */
    public static void main(String[] args) {
        String modid = args[0];
        load(modid);
        System.out.println("Mod " + modid + " started");
        for (ForgeRegistry<?> registry : ForgeRegistry.ALL)
            printRegistry(modid, registry);
        for (RecipeRegistration.IngredientInfo page : jei.getIngredientInfo()) {
            List<String> items = new ArrayList<>();
            for (Object ingredient : page.ingredients())
                items.add(ingredient instanceof ItemStack stack ? String.valueOf(ForgeRegistries.ITEMS.getKey(stack.m_41720_())) : String.valueOf(ingredient));
            System.out.println("  jei info " + page.description().stream().map(c -> c.getString()).toList() + ": " + String.join(", ", items));
        }
        System.exit(0);
    }

    private static void printRegistry(String modid, IForgeRegistry<?> registry) {
        List<String> ids = new ArrayList<>();
        registry.getEntries().forEach(entry -> {
            if (entry.getKey().location().m_135827_().equals(modid))
                ids.add(entry.getKey().location().toString());
        });
        if (!ids.isEmpty())
            System.out.println("  " + registry.getRegistryKey().location().m_135815_() + " (" + ids.size() + "): " + String.join(", ", ids));
    }

    /** What the mod's JEI plugin registered (stands in for JEI). */
    public static RecipeRegistration jei() {
        return jei;
    }

    /** The mod bus of the loaded mod. */
    public static IEventBus modBus() {
        return modBus;
    }

    /** Loads the mod once: construction, subscribers, registries and setup events, as FML does. */
    public static synchronized void load(String modid) {
        // FML loads every mod it finds; here one mod per process, a repeat call for it returns at
        // once and another id throws.
        if (modid.equals(loaded))
            return;
        if (loaded != null)
            throw new IllegalStateException("Already loaded " + loaded);
        try {
            Path root = findMod(modid);
            String modClass = null;
            List<String[]> subscribers = new ArrayList<>();
            List<String> jeiPlugins = new ArrayList<>();
            for (byte[] bytes : classFiles(root)) {
                String[] found = scan(bytes);
                if (found[1] != null && found[1].equals(modid))
                    modClass = found[0];
                if (found[2] != null)
                    subscribers.add(new String[]{found[0], found[2]});
                if (found[3] != null)
                    jeiPlugins.add(found[0]);
            }
            if (modClass == null)
                throw new IllegalStateException("No @Mod(\"" + modid + "\") class");
            // FML's launcher applies mixins itself; here they act only if the JVM started with the
            // stubs jar as a Java agent, and failures are checked again after loading.
            if (Files.readString(root.resolve("META-INF/mods.toml")).contains("[[mixins]]") && !MixinAgent.attached())
                throw new IllegalStateException("The mod has mixins: start the JVM with -javaagent:stubs.jar");
            if (!MixinAgent.failures().isEmpty())
                throw new IllegalStateException("Mixins failed: " + MixinAgent.failures());

            modBus = new EventBus();
            FMLJavaModLoadingContext.set(new FMLJavaModLoadingContext(modBus));
            ClassLoader loader = ModLauncher.class.getClassLoader();
            Class.forName(modClass, true, loader).getConstructor().newInstance();
            // Each @EventBusSubscriber is registered whatever its Dist list and modid, where Forge
            // skips those for another side or mod.
            for (String[] subscriber : subscribers)
                (subscriber[1].equals("MOD") ? modBus : MinecraftForge.EVENT_BUS).register(Class.forName(subscriber[0], true, loader));

            List<ForgeRegistry<?>> order = new ArrayList<>(ForgeRegistry.ALL);
            order.sort((a, b) -> Integer.compare(rank(a), rank(b)));
            for (ForgeRegistry<?> registry : order)
                modBus.post(new RegisterEvent(registry));
            fire(new RegisterCapabilitiesEvent());
            fire(new FMLCommonSetupEvent());
            fire(new EntityAttributeCreationEvent());
            // Client events follow the common ones in one process; FML fires them only on a
            // client.
            fire(new FMLClientSetupEvent());
            fire(new RegisterKeyMappingsEvent());
            fire(new EntityRenderersEvent.RegisterRenderers());
            EntityRenderers.m_174049_(new EntityRendererProvider.Context());
            BlockEntityRenderers.m_173598_(new BlockEntityRendererProvider.Context());
            fire(new RegisterParticleProvidersEvent(Minecraft.m_91087_().f_91061_));
            for (String plugin : jeiPlugins)
                ((IModPlugin) Class.forName(plugin, true, loader).getConstructor().newInstance()).registerRecipes(jei);
            FMLJavaModLoadingContext.set(null);
            if (!MixinAgent.failures().isEmpty())
                throw new IllegalStateException("Mixins failed: " + MixinAgent.failures());
            loaded = modid;
        } catch (ReflectiveOperationException | IOException | URISyntaxException e) {
            throw new IllegalStateException("Could not load " + modid, e);
        }
    }

    /**
     * Enqueued work runs right after the event on this thread, not after a parallel dispatch
     * across mods.
     */
    private static void fire(Event event) {
        modBus.post(event);
        if (event instanceof ParallelDispatchEvent parallel)
            parallel.runEnqueuedWork();
    }

    private static int rank(ForgeRegistry<?> registry) {
        String name = registry.getRegistryKey().location().m_135815_();
        return name.equals("block") ? 0 : name.equals("item") ? 1 : 2;
    }

    /** A fresh world: a server level with its player, and the client (Minecraft, its level and local player) seeing it. */
    public static ServerPlayer newWorld() {
        ServerLevel level = new ServerLevel();
        ServerPlayer player = new ServerPlayer(level);
        level.m_7967_(player);
        Minecraft minecraft = Minecraft.m_91087_();
        minecraft.f_91073_ = new ClientLevel(level);
        minecraft.f_91074_ = new LocalPlayer(minecraft.f_91073_, player);
        minecraft.f_91080_ = null;
        return player;
    }

    /**
     * Only the first modId in each mods.toml is matched, where FML reads every mod entry.
     */
    private static Path findMod(String modid) throws IOException, URISyntaxException {
        Enumeration<URL> tomls = ClassLoader.getSystemResources("META-INF/mods.toml");
        for (URL url : Collections.list(tomls)) {
            String text;
            try (InputStream in = url.openStream()) {
                text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
            Matcher matcher = MOD_ID.matcher(text);
            if (matcher.find() && matcher.group(1).equals(modid)) {
                if (url.getProtocol().equals("jar")) {
                    JarURLConnection connection = (JarURLConnection) url.openConnection();
                    return java.nio.file.FileSystems.newFileSystem(Paths.get(connection.getJarFileURL().toURI())).getPath("/");
                }
                return Paths.get(url.toURI()).getParent().getParent();
            }
        }
        throw new IllegalStateException("No mods.toml with modId \"" + modid + "\" on the class path");
    }

    private static List<byte[]> classFiles(Path root) throws IOException {
        List<byte[]> classes = new ArrayList<>();
        try (Stream<Path> files = Files.walk(root)) {
            for (Path file : (Iterable<Path>) files::iterator)
                if (file.toString().endsWith(".class"))
                    classes.add(Files.readAllBytes(file));
        }
        return classes;
    }

    /** {class name, @Mod id or null, subscriber bus (FORGE/MOD) or null, "jei" if a @JeiPlugin or null}, read without loading the class. */
    private static String[] scan(byte[] bytes) {
        String[] found = new String[4];
        new ClassReader(bytes).accept(new ClassVisitor(Opcodes.ASM9) {
            @Override
            public void visit(int version, int access, String name, String signature, String superName, String[] interfaces) {
                found[0] = name.replace('/', '.');
            }

            @Override
            public AnnotationVisitor visitAnnotation(String descriptor, boolean visible) {
                if (descriptor.equals("Lmezz/jei/api/JeiPlugin;"))
                    found[3] = "jei";
                if (descriptor.equals("Lnet/minecraftforge/fml/common/Mod;")) {
                    return new AnnotationVisitor(Opcodes.ASM9) {
                        @Override
                        public void visit(String name, Object value) {
                            found[1] = (String) value;
                        }
                    };
                }
                if (descriptor.equals("Lnet/minecraftforge/fml/common/Mod$EventBusSubscriber;")) {
                    found[2] = "FORGE";
                    return new AnnotationVisitor(Opcodes.ASM9) {
                        @Override
                        public void visitEnum(String name, String desc, String value) {
                            if (name.equals("bus"))
                                found[2] = value;
                        }
                    };
                }
                return null;
            }
        }, ClassReader.SKIP_CODE);
        return found;
    }
}
