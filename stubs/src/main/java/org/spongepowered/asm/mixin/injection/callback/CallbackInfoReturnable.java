// Stand-in for SpongePowered Mixin's CallbackInfoReturnable: a CallbackInfo that carries the target method's return value.
package org.spongepowered.asm.mixin.injection.callback;

public class CallbackInfoReturnable<R> extends CallbackInfo {
    private R returnValue;

    public CallbackInfoReturnable(String name, boolean cancellable) {
        super(name, cancellable);
    }

    /** Sets the value the target method returns and cancels it. */
    public void setReturnValue(R returnValue) {
        cancel();
        this.returnValue = returnValue;
    }

    /**
     * Unlike Mixin's class, there are no typed getters such as getReturnValueI.
     */
    public R getReturnValue() {
        return returnValue;
    }
}
