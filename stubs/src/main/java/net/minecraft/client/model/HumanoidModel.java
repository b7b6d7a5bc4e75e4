// Stand-in for Minecraft's HumanoidModel: the humanoid (armor) model type; draws nothing.
package net.minecraft.client.model;

import net.minecraft.world.entity.LivingEntity;

public class HumanoidModel<T extends LivingEntity> {
}
