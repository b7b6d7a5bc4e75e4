// Stand-in for GeckoLib's DataTicket: a typed key for an AnimationState's extra data.
package software.bernie.geckolib.core.object;

public final class DataTicket<D> {
}
