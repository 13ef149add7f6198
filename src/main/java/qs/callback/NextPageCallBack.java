package qs.callback;

/**
 * Asked by a paged list when its focus nears the end of the loaded rows, so the owner loads the
 * next page.
 */
public interface NextPageCallBack {

    /**
     * @param updateFocus   whether the list should move focus once the page arrives
     * @param scrollToFocus whether the list should scroll to the focused row once the page arrives
     */
    void onNextPage(boolean updateFocus, boolean scrollToFocus);
}
