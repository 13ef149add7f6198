package qs.route;

/**
 * A screen that can dim its background while a dialog stands over it.
 */
public interface DimController {

    /**
     * Dims the background to the given level (0..1) when dim is true, clears the dim otherwise.
     */
    void setDim(boolean dim, float level);
}
