// Stand-in for Minecraft's Packet: a message for a listener on the other side (this host runs in-process, so nothing is sent).
package net.minecraft.network.protocol;

public interface Packet<T> {
}
