// Stand-in for SpongePowered Mixin's @At: only the "HEAD" and "TAIL" injection points are applied.
package org.spongepowered.asm.mixin.injection;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target({})
public @interface At {
    // Unlike Mixin's @At, there is no target, ordinal or shift element.
    String value();
}
