// Stand-in for Minecraft's ArmorMaterial: the durability of each armor piece.
package net.minecraft.world.item;

public interface ArmorMaterial {
    int m_266425_(ArmorItem.Type type);
}
