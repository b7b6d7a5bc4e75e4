// Stand-in for SpongePowered Mixin's applicator: merges one mixin class into its target class with ASM.
package org.spongepowered.asm.launch;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.Type;
import org.objectweb.asm.commons.ClassRemapper;
import org.objectweb.asm.commons.SimpleRemapper;
import org.objectweb.asm.tree.AbstractInsnNode;
import org.objectweb.asm.tree.AnnotationNode;
import org.objectweb.asm.tree.ClassNode;
import org.objectweb.asm.tree.FieldNode;
import org.objectweb.asm.tree.IincInsnNode;
import org.objectweb.asm.tree.InsnList;
import org.objectweb.asm.tree.InsnNode;
import org.objectweb.asm.tree.JumpInsnNode;
import org.objectweb.asm.tree.LabelNode;
import org.objectweb.asm.tree.LdcInsnNode;
import org.objectweb.asm.tree.MethodInsnNode;
import org.objectweb.asm.tree.MethodNode;
import org.objectweb.asm.tree.TryCatchBlockNode;
import org.objectweb.asm.tree.TypeInsnNode;
import org.objectweb.asm.tree.VarInsnNode;

final class MixinApplier implements Opcodes {
    static final String MIXIN = "Lorg/spongepowered/asm/mixin/Mixin;";
    static final String UNIQUE = "Lorg/spongepowered/asm/mixin/Unique;";
    static final String INJECT = "Lorg/spongepowered/asm/mixin/injection/Inject;";
    static final String CI = "org/spongepowered/asm/mixin/injection/callback/CallbackInfo";
    static final String CIR = "org/spongepowered/asm/mixin/injection/callback/CallbackInfoReturnable";

    /** A mixin class (internal name), its bytes, and its refmap entries (annotation string -> "Lowner;name(desc)"). */
    record MixinInfo(String name, byte[] bytes, Map<String, String> refmap) {
    }

    private MixinApplier() {
    }

    static byte[] apply(byte[] targetBytes, List<MixinInfo> mixins, ClassLoader loader) {
        ClassNode target = new ClassNode();
        new ClassReader(targetBytes).accept(target, ClassReader.SKIP_FRAMES);
        for (MixinInfo mixin : mixins)
            apply(target, mixin);
        ClassWriter writer = new FrameComputingWriter(loader);
        target.accept(writer);
        return writer.toByteArray();
    }

    private static void apply(ClassNode target, MixinInfo mixin) {
        // Read the mixin with every reference to its own name turned into the target's (lambda handles included).
        ClassNode mx = new ClassNode();
        new ClassReader(mixin.bytes()).accept(new ClassRemapper(mx, new SimpleRemapper(mixin.name(), target.name)), ClassReader.SKIP_FRAMES);
        for (String itf : mx.interfaces) {
            if (!target.interfaces.contains(itf)) {
                target.interfaces.add(itf);
                if (target.signature != null)
                    target.signature += "L" + itf + ";";
            }
        }
        List<MethodNode> own = new ArrayList<>(target.methods); // inject targets are the target's own methods, not copied ones
        for (FieldNode f : mx.fields) {
            // Instance fields without @Unique are taken as shadows and not copied, where Mixin
            // copies unannotated fields into the target and uses @Shadow to mark a shadow; static
            // fields are always copied here.
            if ((f.access & ACC_STATIC) == 0 && annotation(f.visibleAnnotations, f.invisibleAnnotations, UNIQUE) == null)
                continue; // a shadow of a target field
            if (target.fields.stream().anyMatch(t -> t.name.equals(f.name)))
                throw new IllegalStateException("Mixin " + mixin.name() + ": field " + f.name + " already exists in " + target.name);
            target.fields.add(f);
        }
        for (MethodNode m : mx.methods) {
            if (m.name.equals("<init>") || (m.access & ACC_ABSTRACT) != 0)
                continue;
            if (m.name.equals("<clinit>")) {
                appendStaticInit(target, m);
                continue;
            }
            if (method(target, m.name, m.desc) != null)
                throw new IllegalStateException("Mixin " + mixin.name() + ": method " + m.name + m.desc + " already exists in " + target.name);
            target.methods.add(m);
        }
        for (MethodNode m : mx.methods) {
            AnnotationNode inject = annotation(m.visibleAnnotations, m.invisibleAnnotations, INJECT);
            if (inject != null)
                inject(target, own, mixin, m, inject);
        }
    }

    /** Copies the mixin's static initialiser to the end of the target's (made if missing), its locals moved past the target's. */
    private static void appendStaticInit(ClassNode target, MethodNode init) {
        MethodNode clinit = method(target, "<clinit>", "()V");
        if (clinit == null) {
            clinit = new MethodNode(ACC_STATIC, "<clinit>", "()V", null, null);
            clinit.instructions.add(new InsnNode(RETURN));
            target.methods.add(clinit);
        }
        Map<LabelNode, LabelNode> labels = new HashMap<>();
        for (AbstractInsnNode insn : init.instructions)
            if (insn instanceof LabelNode label)
                labels.put(label, new LabelNode());
        LabelNode end = new LabelNode();
        InsnList copy = new InsnList();
        int shift = clinit.maxLocals;
        for (AbstractInsnNode insn : init.instructions) {
            if (insn.getOpcode() == RETURN) {
                copy.add(new JumpInsnNode(GOTO, end));
                continue;
            }
            AbstractInsnNode c = insn.clone(labels);
            if (c instanceof VarInsnNode v)
                v.var += shift;
            else if (c instanceof IincInsnNode v)
                v.var += shift;
            copy.add(c);
        }
        copy.add(end);
        for (TryCatchBlockNode t : init.tryCatchBlocks)
            clinit.tryCatchBlocks.add(new TryCatchBlockNode(labels.get(t.start), labels.get(t.end), labels.get(t.handler), t.type));
        clinit.instructions.insertBefore(lastReturn(clinit), copy);
        clinit.maxLocals += init.maxLocals;
    }

    @SuppressWarnings("unchecked")
    private static void inject(ClassNode target, List<MethodNode> own, MixinInfo mixin, MethodNode handler, AnnotationNode inject) {
        String where = "Mixin " + mixin.name() + ", @Inject handler " + handler.name + handler.desc;
        Type[] params = Type.getArgumentTypes(handler.desc);
        String callback = params.length == 0 ? "" : params[params.length - 1].getInternalName();
        // The callback has to be the last parameter, so a handler cannot take captured locals
        // after it as Mixin's local capture allows.
        if (!callback.equals(CI) && !callback.equals(CIR))
            throw new IllegalStateException(where + ": the last parameter must be a CallbackInfo or CallbackInfoReturnable");
        StringBuilder args = new StringBuilder("(");
        for (int i = 0; i < params.length - 1; i++)
            args.append(params[i].getDescriptor());
        args.append(')');
        boolean cancellable = Boolean.TRUE.equals(value(inject, "cancellable"));
        List<AnnotationNode> ats = (List<AnnotationNode>) value(inject, "at");
        for (String ref : (List<String>) value(inject, "method")) {
            MethodNode tm = findTarget(target, own, mixin.refmap().getOrDefault(ref, ref), params.length > 1 ? args.toString() : null, where);
            if (params.length > 1 && !tm.desc.startsWith(args.toString()))
                throw new IllegalStateException(where + ": parameters do not match target " + tm.name + tm.desc);
            for (AnnotationNode at : ats) {
                String point = (String) value(at, "value");
                InsnList call = callbackCall(target, tm, handler, callback, cancellable, params.length > 1, where);
                // Only HEAD and TAIL are applied and any other point throws, while Mixin also
                // offers points such as RETURN and INVOKE; HEAD into a constructor also falls
                // through to the throw here.
                if ("HEAD".equals(point) && !tm.name.equals("<init>"))
                    tm.instructions.insert(call);
                else if ("TAIL".equals(point))
                    tm.instructions.insertBefore(lastReturn(tm), call);
                else
                    throw new IllegalStateException(where + ": unsupported @At(\"" + point + "\") in " + tm.name);
            }
        }
    }

    /** The target method named by a (refmap-resolved) string "Lowner;name(desc)", "name(desc)" or "name". */
    private static MethodNode findTarget(ClassNode target, List<MethodNode> own, String ref, String args, String where) {
        String s = ref;
        int semi = s.indexOf(';'), paren = s.indexOf('(');
        if (s.startsWith("L") && semi > 0 && (paren < 0 || semi < paren))
            s = s.substring(semi + 1);
        paren = s.indexOf('(');
        String name = paren < 0 ? s : s.substring(0, paren);
        String desc = paren < 0 ? null : s.substring(paren);
        MethodNode found = null;
        for (MethodNode m : own) {
            boolean match = m.name.equals(name) && (desc != null ? m.desc.equals(desc) : args == null || m.desc.startsWith(args));
            if (match && found != null)
                throw new IllegalStateException(where + ": target method " + ref + " is ambiguous in " + target.name);
            if (match)
                found = m;
        }
        if (found == null || (found.access & ACC_ABSTRACT) != 0)
            throw new IllegalStateException(where + ": target method " + ref + (args != null && desc == null ? " " + args : "") + " not found in " + target.name);
        return found;
    }

    /** new CallbackInfo(name, cancellable); handler(this, args..., ci); and, if cancellable, return early when ci is cancelled. */
    private static InsnList callbackCall(ClassNode target, MethodNode tm, MethodNode handler, String callback, boolean cancellable, boolean passArgs, String where) {
        boolean isStatic = (tm.access & ACC_STATIC) != 0;
        if (isStatic != ((handler.access & ACC_STATIC) != 0))
            throw new IllegalStateException(where + ": handler and target " + tm.name + " must both be static or both not");
        InsnList il = new InsnList();
        int ci = tm.maxLocals++;
        il.add(new TypeInsnNode(NEW, callback));
        il.add(new InsnNode(DUP));
        il.add(new LdcInsnNode(tm.name));
        il.add(new InsnNode(cancellable ? ICONST_1 : ICONST_0));
        il.add(new MethodInsnNode(INVOKESPECIAL, callback, "<init>", "(Ljava/lang/String;Z)V", false));
        il.add(new VarInsnNode(ASTORE, ci));
        int slot = 0;
        if (!isStatic)
            il.add(new VarInsnNode(ALOAD, slot++));
        if (passArgs) {
            for (Type t : Type.getArgumentTypes(tm.desc)) {
                il.add(new VarInsnNode(t.getOpcode(ILOAD), slot));
                slot += t.getSize();
            }
        }
        il.add(new VarInsnNode(ALOAD, ci));
        int invoke = isStatic ? INVOKESTATIC : (handler.access & ACC_PRIVATE) != 0 ? INVOKESPECIAL : INVOKEVIRTUAL;
        // The handler is called under its own name in the target, whereas Mixin renames the
        // handler methods it merges.
        il.add(new MethodInsnNode(invoke, target.name, handler.name, handler.desc, (target.access & ACC_INTERFACE) != 0));
        if (!cancellable)
            return il;
        LabelNode go = new LabelNode();
        il.add(new VarInsnNode(ALOAD, ci));
        il.add(new MethodInsnNode(INVOKEVIRTUAL, CI, "isCancelled", "()Z", false));
        il.add(new JumpInsnNode(IFEQ, go));
        Type ret = Type.getReturnType(tm.desc);
        if (ret.getSort() != Type.VOID) {
            if (!callback.equals(CIR))
                throw new IllegalStateException(where + ": a cancellable inject into non-void " + tm.name + " needs a CallbackInfoReturnable");
            il.add(new VarInsnNode(ALOAD, ci));
            il.add(new MethodInsnNode(INVOKEVIRTUAL, CIR, "getReturnValue", "()Ljava/lang/Object;", false));
            unbox(il, ret);
        }
        il.add(new InsnNode(ret.getOpcode(IRETURN)));
        il.add(go);
        return il;
    }

    private static void unbox(InsnList il, Type ret) {
        String box = switch (ret.getSort()) {
            case Type.BOOLEAN -> "java/lang/Boolean";
            case Type.CHAR -> "java/lang/Character";
            case Type.OBJECT, Type.ARRAY -> null;
            default -> "java/lang/Number";
        };
        il.add(new TypeInsnNode(CHECKCAST, box == null ? ret.getInternalName() : box));
        if (box != null)
            il.add(new MethodInsnNode(INVOKEVIRTUAL, box, ret.getClassName() + "Value", "()" + ret.getDescriptor(), false));
    }

    private static AbstractInsnNode lastReturn(MethodNode m) {
        for (AbstractInsnNode insn = m.instructions.getLast(); insn != null; insn = insn.getPrevious())
            if (insn.getOpcode() >= IRETURN && insn.getOpcode() <= RETURN)
                return insn;
        throw new IllegalStateException("no return instruction in " + m.name + m.desc);
    }

    private static MethodNode method(ClassNode c, String name, String desc) {
        for (MethodNode m : c.methods)
            if (m.name.equals(name) && m.desc.equals(desc))
                return m;
        return null;
    }

    static AnnotationNode annotation(List<AnnotationNode> visible, List<AnnotationNode> invisible, String desc) {
        for (List<AnnotationNode> list : List.of(visible == null ? List.<AnnotationNode>of() : visible, invisible == null ? List.<AnnotationNode>of() : invisible))
            for (AnnotationNode a : list)
                if (a.desc.equals(desc))
                    return a;
        return null;
    }

    static Object value(AnnotationNode a, String name) {
        if (a.values != null)
            for (int i = 0; i < a.values.size(); i += 2)
                if (a.values.get(i).equals(name))
                    return a.values.get(i + 1);
        return null;
    }

    /** Computes frames, finding common super classes from class files read as resources, so no class is loaded mid-transform. */
    private static final class FrameComputingWriter extends ClassWriter {
        private final ClassLoader loader;
        private final Map<String, ClassReader> readers = new HashMap<>();

        FrameComputingWriter(ClassLoader loader) {
            super(COMPUTE_FRAMES);
            this.loader = loader == null ? ClassLoader.getSystemClassLoader() : loader;
        }

        @Override
        protected String getCommonSuperClass(String a, String b) {
            if (a.equals(b))
                return a;
            ClassReader ra = reader(a), rb = reader(b);
            if (ra == null || rb == null || (ra.getAccess() & ACC_INTERFACE) != 0 || (rb.getAccess() & ACC_INTERFACE) != 0)
                return "java/lang/Object";
            Set<String> supersOfA = new HashSet<>();
            for (String c = a; c != null; c = superName(c))
                supersOfA.add(c);
            for (String c = b; c != null; c = superName(c))
                if (supersOfA.contains(c))
                    return c;
            return "java/lang/Object";
        }

        private String superName(String name) {
            ClassReader r = reader(name);
            return r == null ? null : r.getSuperName();
        }

        private ClassReader reader(String name) {
            return readers.computeIfAbsent(name, n -> {
                try (InputStream in = loader.getResourceAsStream(n + ".class")) {
                    return in == null ? null : new ClassReader(in);
                } catch (IOException e) {
                    return null;
                }
            });
        }
    }
}
