// Stand-in for Forge's OnlyIn: marks code for one side; both sides load here, so it only marks.
package net.minecraftforge.api.distmarker;

public @interface OnlyIn {
    Dist value();
}
