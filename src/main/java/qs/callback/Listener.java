package qs.callback;

import android.view.View;

/**
 * Click listener that forwards each click, with the id it was made with, to
 * {@link ClickCallback#handleClick}.
 */
public final class Listener implements View.OnClickListener {

    /** Receives the clicks of the listeners made with it. */
    public interface ClickCallback {
        void handleClick(int sourceId, View view);
    }

    private final ClickCallback callback;
    private final int sourceId;

    public Listener(ClickCallback callback, int sourceId) {
        this.callback = callback;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        callback.handleClick(sourceId, view);
    }
}
