package androidx.leanback.widget;

/**
 * Reaches the focus settings of a leanback grid's layout manager, which leanback keeps to its own
 * package: whether key focus may leave a grid through its first or its last row.
 */
public class u {

    /** Lets focus leave the grid through its front (first row) and/or its end (last row). */
    public static void a(BaseGridView grid, boolean throughFront, boolean throughEnd) {
        if (grid != null && grid.getLayoutManager() instanceof GridLayoutManager) {
            ((GridLayoutManager) grid.getLayoutManager()).setFocusOutAllowed(throughFront, throughEnd);
        }
    }

    /** Lets focus leave the grid at both ends. */
    public static void b(BaseGridView grid) {
        a(grid, true, true);
    }
}
