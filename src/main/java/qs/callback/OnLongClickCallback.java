package qs.callback;

import android.view.View;

/**
 * Long-click listener that forwards each long click, with the id it was made with, to its
 * {@link Listener}, whose result says whether the click was consumed.
 */
public final class OnLongClickCallback implements View.OnLongClickListener {

    /** Receives the long clicks of the callbacks made with it. */
    public interface Listener {
        boolean onLongClick(int sourceId, View view);
    }

    private final Listener listener;
    private final int sourceId;

    public OnLongClickCallback(Listener listener, int sourceId) {
        this.listener = listener;
        this.sourceId = sourceId;
    }

    @Override
    public boolean onLongClick(View view) {
        return listener.onLongClick(sourceId, view);
    }
}
