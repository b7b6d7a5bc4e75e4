// Stand-in for GeckoLib's GeoBone: a named bone keeping its rotation.
package software.bernie.geckolib.cache.object;

import software.bernie.geckolib.core.animatable.model.CoreGeoBone;

public class GeoBone implements CoreGeoBone {
    private final String name;
    private float rotX;
    private float rotY;

    /**
     * Stores only the name, unlike GeckoLib, which keeps every argument.
     */
    public GeoBone(GeoBone parent, String name, Boolean mirror, double inflate, Boolean dontRender, Boolean reset) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    @Override
    public void setRotX(float rotation) {
        rotX = rotation;
    }

    @Override
    public void setRotY(float rotation) {
        rotY = rotation;
    }
}
