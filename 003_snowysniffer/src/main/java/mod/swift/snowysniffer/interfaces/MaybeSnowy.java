package mod.swift.snowysniffer.interfaces;

/**
 * Added to the sniffer by its mixin: whether it carries snow.
 */
public interface MaybeSnowy {
    /**
     * Stored under the "Snowy" tag, as the save test checks.
     */
    boolean isSnowy();

    void setSnowy(boolean snowy);
}
