// Stand-in for GeckoLib's AnimationController: runs its handler on a state and keeps the animation it was last set to.
package software.bernie.geckolib.core.animation;

import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.object.PlayState;

public class AnimationController<T extends GeoAnimatable> {
    private final String name;
    private final AnimationStateHandler<T> stateHandler;
    private RawAnimation currentRawAnimation;
    private State animationState = State.STOPPED;

    /**
     * Ignores the animatable and transition ticks, so animations switch at once, unlike GeckoLib's
     * timed transitions.
     */
    public AnimationController(T animatable, String name, int transitionTickTime, AnimationStateHandler<T> animationHandler) {
        this.name = name;
        this.stateHandler = animationHandler;
    }

    public String getName() {
        return name;
    }

    public State getAnimationState() {
        return animationState;
    }

    public RawAnimation getCurrentRawAnimation() {
        return currentRawAnimation;
    }

    /** No animation (or an empty one) stops the controller; anything else plays. */
    public void setAnimation(RawAnimation animation) {
        if (animation == null || animation.isEmpty()) {
            stop();
            return;
        }
        currentRawAnimation = animation;
        animationState = State.RUNNING;
    }

    public void forceAnimationReset() {
        currentRawAnimation = null;
        stop();
    }

    public void stop() {
        animationState = State.STOPPED;
    }

    /** One frame of the controller: the handler picks the animation; STOP stops the controller. */
    public PlayState handleAnimationState(AnimationState<T> state) {
        PlayState result = stateHandler.handle(state.withController(this));
        if (result == PlayState.STOP)
            stop();
        return result;
    }

    public enum State {
        RUNNING, STOPPED
    }

    @FunctionalInterface
    public interface AnimationStateHandler<A extends GeoAnimatable> {
        PlayState handle(AnimationState<A> state);
    }
}
