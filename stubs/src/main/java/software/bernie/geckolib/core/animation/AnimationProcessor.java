// Stand-in for GeckoLib's AnimationProcessor: the bones of the loaded geo model; no model file is loaded, so it knows none.
package software.bernie.geckolib.core.animation;

import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.animatable.model.CoreGeoBone;

public class AnimationProcessor<T extends GeoAnimatable> {
    /**
     * Always null in this stub; GeckoLib returns the named bone of the loaded model.
     */
    public CoreGeoBone getBone(String boneName) {
        return null;
    }
}
