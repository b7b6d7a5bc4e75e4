// Stand-in for Minecraft's MutableComponent: a literal text or a translation key (no language files are loaded).
package net.minecraft.network.chat;

public class MutableComponent implements Component {
    private final boolean translatable;
    private final String text;

    MutableComponent(boolean translatable, String text) {
        this.translatable = translatable;
        this.text = text;
    }

    @Override
    public String getString() {
        return text;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof MutableComponent other && other.translatable == translatable && other.text.equals(text);
    }

    @Override
    public int hashCode() {
        return text.hashCode();
    }

    @Override
    public String toString() {
        return (translatable ? "translation{" : "literal{") + text + "}";
    }
}
