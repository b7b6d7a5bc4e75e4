// Stand-in for GeckoLib's PlayState: what a controller's handler returns.
package software.bernie.geckolib.core.object;

public enum PlayState {
    CONTINUE, STOP
}
