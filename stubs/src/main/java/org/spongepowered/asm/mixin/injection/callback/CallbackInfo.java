// Stand-in for SpongePowered Mixin's CallbackInfo: handed to an @Inject handler, which may cancel the target method.
package org.spongepowered.asm.mixin.injection.callback;

public class CallbackInfo {
    private final String name;
    private final boolean cancellable;
    private boolean cancelled;

    public CallbackInfo(String name, boolean cancellable) {
        this.name = name;
        this.cancellable = cancellable;
    }

    public String getId() {
        return name;
    }

    public boolean isCancellable() {
        return cancellable;
    }

    public boolean isCancelled() {
        return cancelled;
    }

    /** Makes the target method return right after the handler; only allowed for a cancellable inject. */
    public void cancel() {
        // Mixin throws its own CancellationException here, but this stub throws
        // IllegalStateException.
        if (!cancellable)
            throw new IllegalStateException("The @Inject on " + name + " is not cancellable");
        cancelled = true;
    }
}
