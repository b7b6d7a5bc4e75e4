// Stand-in for Minecraft's Component: chat text, literal or translatable.
package net.minecraft.network.chat;

public interface Component {
    String getString();

    static MutableComponent m_237113_(String text) {
        return new MutableComponent(false, text);
    }

    static MutableComponent m_237115_(String key) {
        return new MutableComponent(true, key);
    }
}
