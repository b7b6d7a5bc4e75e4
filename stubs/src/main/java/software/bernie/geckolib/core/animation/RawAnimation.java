// Stand-in for GeckoLib's RawAnimation: the ordered stages (name and loop mode); equal when the stages are.
package software.bernie.geckolib.core.animation;

import java.util.ArrayList;
import java.util.List;

/**
 * Stages are kept as plain strings such as "play walk" here, unlike GeckoLib, which keeps stage
 * objects that carry a loop type.
 */
public final class RawAnimation {
    private final List<String> stages = new ArrayList<>();

    private RawAnimation() {
    }

    public static RawAnimation begin() {
        return new RawAnimation();
    }

    public RawAnimation thenPlay(String animationName) {
        stages.add("play " + animationName);
        return this;
    }

    public RawAnimation thenLoop(String animationName) {
        stages.add("loop " + animationName);
        return this;
    }

    boolean isEmpty() {
        return stages.isEmpty();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof RawAnimation raw && raw.stages.equals(stages);
    }

    @Override
    public int hashCode() {
        return stages.hashCode();
    }

    @Override
    public String toString() {
        return stages.toString();
    }
}
