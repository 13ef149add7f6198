package qs.callback;

import android.view.View;

/**
 * Click listener that forwards each click, with the id it was made with, to its
 * {@link Listener}.
 */
public final class OnClickCallback implements View.OnClickListener {

    /** Receives the clicks of the callbacks made with it. */
    public interface Listener {
        void onClick(int sourceId, View view);
    }

    private final Listener listener;
    private final int sourceId;

    public OnClickCallback(Listener listener, int sourceId) {
        this.listener = listener;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        listener.onClick(sourceId, view);
    }
}
