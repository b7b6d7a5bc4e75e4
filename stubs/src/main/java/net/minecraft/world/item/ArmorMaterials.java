// Stand-in for Minecraft's ArmorMaterials: the vanilla armor materials this project uses (durability only).
package net.minecraft.world.item;

public enum ArmorMaterials implements ArmorMaterial {
    LEATHER(5), IRON(15), NETHERITE(37);

    /** Helmet, chestplate, leggings, boots. */
    private static final int[] HEALTH_PER_SLOT = {11, 16, 15, 13};
    private final int durabilityMultiplier;

    ArmorMaterials(int durabilityMultiplier) {
        this.durabilityMultiplier = durabilityMultiplier;
    }

    @Override
    public int m_266425_(ArmorItem.Type type) {
        return HEALTH_PER_SLOT[type.ordinal()] * durabilityMultiplier;
    }
}
