/*
 * Declares a beneficial mob effect with a fixed colour and no behaviour of its own.
 */
package lanvanor.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class GoblinsDisguiseMobEffect extends MobEffect {
	public GoblinsDisguiseMobEffect() {
		super(MobEffectCategory.BENEFICIAL, -11751600);
	}
}
