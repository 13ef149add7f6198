package qs.activation;

import qs.util.ObservableState;

/**
 * Takes the two buttons of the activation page, activate and activation history, and hands each
 * to the page's listener, which does the work.
 */
public class ActivationPresenter extends ObservableState {

    /** What the activation page does for its buttons. */
    public interface Listener {
        void onActivate();

        void onOpenHistory();
    }

    private final Listener listener;

    public ActivationPresenter(Listener listener) {
        this.listener = listener;
    }

    public void activate() {
        if (listener != null) {
            listener.onActivate();
        }
    }

    public void openHistory() {
        if (listener != null) {
            listener.onOpenHistory();
        }
    }
}
