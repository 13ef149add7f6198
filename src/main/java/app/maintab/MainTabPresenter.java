package app.maintab;

import android.view.View;

/**
 * A main page with a tab bar, as the tab bar's adapter sees it: the tab that gets the focus is
 * handed to it, and it shows that tab's content.
 */
public interface MainTabPresenter {

    /** Shows the content of the tab at the position, whose view is itemView. */
    void selectTab(View itemView, int position);
}
