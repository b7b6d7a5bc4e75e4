// Stand-in for GeckoLib's CoreGeoBone: a model bone that can be turned.
package software.bernie.geckolib.core.animatable.model;

public interface CoreGeoBone {
    void setRotX(float rotation);

    void setRotY(float rotation);
}
