// Stand-in for GeckoLib's DataTickets: the data keys the models read.
package software.bernie.geckolib.constant;

import net.minecraft.world.entity.Entity;

import software.bernie.geckolib.core.object.DataTicket;
import software.bernie.geckolib.model.data.EntityModelData;

public final class DataTickets {
    public static final DataTicket<Entity> ENTITY = new DataTicket<>();
    public static final DataTicket<EntityModelData> ENTITY_MODEL_DATA = new DataTicket<>();

    private DataTickets() {
    }
}
