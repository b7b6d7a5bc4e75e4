// Stand-in for Minecraft's MenuType (with Forge's IForgeMenuType.create reading extra data): makes a menu on the client.
package net.minecraft.world.inventory;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraftforge.network.IContainerFactory;

public class MenuType<T extends AbstractContainerMenu> {
    private final IContainerFactory<T> constructor;

    public MenuType(IContainerFactory<T> constructor) {
        this.constructor = constructor;
    }

    public T create(int windowId, Inventory playerInv, FriendlyByteBuf extraData) {
        return constructor.create(windowId, playerInv, extraData);
    }
}
