package qs.account;

import qs.util.ObservableState;

/**
 * The model of the sung-accompaniments list: its action button is handed to the page, which does
 * the action.
 */
public class AccountViewModel extends ObservableState {

    private final Runnable onAction;

    /** onAction runs when the action button is clicked. */
    public AccountViewModel(Runnable onAction) {
        this.onAction = onAction;
    }

    public void onActionClick() {
        if (onAction != null) {
            onAction.run();
        }
    }
}
