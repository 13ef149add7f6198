package app.ui.history;

import qs.util.ObservableState;

/**
 * The state of a history list page: whether it is in management mode, where single entries can
 * be removed. The remove-all button is handed to the page, which clears its history. Observers
 * are told when the mode changes.
 */
public class HistoryViewModel extends ObservableState {

    private final Runnable onRemoveAll;

    private boolean managing;

    /** onRemoveAll clears the page's history. */
    public HistoryViewModel(Runnable onRemoveAll) {
        this.onRemoveAll = onRemoveAll;
    }

    public boolean isManaging() {
        return managing;
    }

    /** Turns management mode on or off. */
    public void onManagementClick() {
        managing = !managing;
        notifyChange();
    }

    public void onRemoveAllClick() {
        if (onRemoveAll != null) {
            onRemoveAll.run();
        }
    }
}
