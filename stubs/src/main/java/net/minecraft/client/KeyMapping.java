// Stand-in for Minecraft's KeyMapping: a named key; each press while up counts as one click.
package net.minecraft.client;

import java.util.ArrayList;
import java.util.List;

public class KeyMapping {
    /** The game's key mappings (the options' list). */
    public static final List<KeyMapping> ALL = new ArrayList<>();
    private final String name;
    private final int key;
    private final String category;
    private boolean isDown;
    private int clickCount;

    public KeyMapping(String name, int key, String category) {
        this.name = name;
        this.key = key;
        this.category = category;
    }

    public String m_90860_() {
        return name;
    }

    public void m_7249_(boolean down) {
        // Counts clicks; Minecraft's setDown only stores the state.
        if (down && !isDown)
            clickCount++;
        isDown = down;
    }

    public boolean m_90859_() {
        if (clickCount == 0)
            return false;
        clickCount--;
        return true;
    }
}
