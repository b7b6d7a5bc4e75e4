// Stand-in for Forge's RegisterCapabilitiesEvent: mods name their capability types (a Capability is made on first get here, so nothing is kept).
package net.minecraftforge.common.capabilities;

import net.minecraftforge.eventbus.api.Event;

public class RegisterCapabilitiesEvent extends Event {
    public <T> void register(Class<T> type) {
    }
}
