package ui.views;

import android.view.View;

/**
 * Lookup of views by id; the caller chooses the returned view type T.
 */
public interface ViewFinder {

    /**
     * Finds a view by its id.
     *
     * @param id integer id of the view to find.
     */
    <T extends View> T findView(int id);
}
