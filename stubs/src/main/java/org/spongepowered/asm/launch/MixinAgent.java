// Stand-in for SpongePowered Mixin's launch: a Java agent that finds the mods' mixin configs and applies them as classes load.
package org.spongepowered.asm.launch;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.lang.instrument.ClassFileTransformer;
import java.lang.instrument.Instrumentation;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.ProtectionDomain;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.Type;
import org.objectweb.asm.tree.AnnotationNode;
import org.objectweb.asm.tree.ClassNode;

public final class MixinAgent {
    private static final Pattern CONFIG_LINE = Pattern.compile("^config\\s*=\\s*[\"']([^\"']+)[\"']");
    private static final List<String> FAILURES = Collections.synchronizedList(new ArrayList<>());
    /** Mixins by the internal name of the class they apply to. */
    private static final Map<String, List<MixinApplier.MixinInfo>> BY_TARGET = new HashMap<>();

    private MixinAgent() {
    }

    /** What went wrong while reading configs or applying mixins; a launcher should refuse to start unless this is empty. */
    public static List<String> failures() {
        synchronized (FAILURES) {
            return List.copyOf(FAILURES);
        }
    }

    private static volatile boolean attached;

    /** Whether the JVM was started with this agent. */
    public static boolean attached() {
        return attached;
    }

    static void fail(String what, Throwable t) {
        System.err.println("[MixinAgent] FAILED " + what + ": " + t);
        t.printStackTrace();
        FAILURES.add(what + ": " + t);
    }

    public static void premain(String args, Instrumentation inst) {
        attached = true;
        for (String config : configNames()) {
            try {
                readConfig(config);
            } catch (Throwable t) {
                fail("reading mixin config " + config, t);
            }
        }
        inst.addTransformer(new ClassFileTransformer() {
            @Override
            public byte[] transform(ClassLoader loader, String className, Class<?> redefined, ProtectionDomain domain, byte[] bytes) {
                List<MixinApplier.MixinInfo> mixins = className == null ? null : BY_TARGET.get(className);
                if (mixins == null)
                    return null;
                try {
                    return MixinApplier.apply(bytes, mixins, loader);
                } catch (Throwable t) {
                    // Unlike Mixin, where a failing required config stops the game, the class
                    // loads unchanged here and the failure is only recorded.
                    fail("applying mixins to " + className, t);
                    return null;
                }
            }
        });
    }

    /** The {@code config="..."} values of the {@code [[mixins]]} tables in every META-INF/mods.toml on the class path. */
    private static Set<String> configNames() {
        Set<String> names = new LinkedHashSet<>();
        try {
            for (URL url : Collections.list(ClassLoader.getSystemResources("META-INF/mods.toml"))) {
                try (InputStream in = url.openStream()) {
                    boolean inMixins = false;
                    for (String line : new String(in.readAllBytes(), StandardCharsets.UTF_8).split("\\R")) {
                        line = line.trim();
                        if (line.startsWith("["))
                            inMixins = line.replace(" ", "").equals("[[mixins]]");
                        Matcher m = CONFIG_LINE.matcher(line);
                        if (inMixins && m.find())
                            names.add(m.group(1));
                    }
                }
            }
        } catch (IOException e) {
            fail("reading META-INF/mods.toml", e);
        }
        return names;
    }

    private static void readConfig(String config) throws IOException {
        JsonObject json = readJson(config);
        String pkg = json.get("package").getAsString();
        Map<String, Map<String, String>> refmap = new HashMap<>();
        if (json.has("refmap")) {
            JsonObject mappings = readJson(json.get("refmap").getAsString()).getAsJsonObject("mappings");
            for (Map.Entry<String, JsonElement> byClass : mappings.entrySet()) {
                Map<String, String> map = new HashMap<>();
                byClass.getValue().getAsJsonObject().entrySet().forEach(e -> map.put(e.getKey(), e.getValue().getAsString()));
                refmap.put(byClass.getKey(), map);
            }
        }
        // All three lists apply whatever the side; Mixin applies the client and server lists only
        // on that side.
        for (String key : new String[] {"mixins", "client", "server"}) {
            if (!json.has(key))
                continue;
            for (JsonElement name : json.getAsJsonArray(key)) {
                String internal = (pkg + "." + name.getAsString()).replace('.', '/');
                byte[] bytes = readResource(internal + ".class");
                for (String target : mixinTargets(bytes, internal)) {
                    MixinApplier.MixinInfo info = new MixinApplier.MixinInfo(internal, bytes, refmap.getOrDefault(internal, Map.of()));
                    // Mixins for one target apply in the order configs and lists are read; Mixin
                    // itself sorts them by priority.
                    BY_TARGET.computeIfAbsent(target, k -> new ArrayList<>()).add(info);
                }
            }
        }
    }

    /** The classes named by the mixin's @Mixin annotation, read from its bytes without loading it. */
    @SuppressWarnings("unchecked")
    private static List<String> mixinTargets(byte[] bytes, String mixin) {
        ClassNode node = new ClassNode();
        new ClassReader(bytes).accept(node, ClassReader.SKIP_CODE);
        AnnotationNode ann = MixinApplier.annotation(node.visibleAnnotations, node.invisibleAnnotations, MixinApplier.MIXIN);
        // Only the class-literal value is read; Mixin's string targets attribute is not, so a
        // mixin naming its target only that way is reported as having none.
        List<Type> types = ann == null ? null : (List<Type>) MixinApplier.value(ann, "value");
        if (types == null || types.isEmpty())
            throw new IllegalStateException("Mixin " + mixin + " has no @Mixin target");
        List<String> targets = new ArrayList<>();
        types.forEach(t -> targets.add(t.getInternalName()));
        return targets;
    }

    private static JsonObject readJson(String resource) throws IOException {
        return JsonParser.parseString(new String(readResource(resource), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    private static byte[] readResource(String name) throws IOException {
        try (InputStream in = ClassLoader.getSystemResourceAsStream(name)) {
            if (in == null)
                throw new IOException("resource not found on the class path: " + name);
            return in.readAllBytes();
        }
    }
}
