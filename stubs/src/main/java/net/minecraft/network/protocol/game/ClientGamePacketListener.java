// Stand-in for Minecraft's ClientGamePacketListener: the client side's receiver of game packets.
package net.minecraft.network.protocol.game;

public interface ClientGamePacketListener {
}
