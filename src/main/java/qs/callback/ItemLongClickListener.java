package qs.callback;

import android.view.View;

/**
 * Long-click listener of the bindings: hands each long click to one callback together with the
 * id the listener was made with; the callback's result says whether the click was consumed.
 */
public final class ItemLongClickListener implements View.OnLongClickListener {

    /** Receives the long clicks of the listeners made with it. */
    public interface LongClickCallback {
        boolean onLongClick(int sourceId, View view);
    }

    private final LongClickCallback callback;
    private final int sourceId;

    public ItemLongClickListener(LongClickCallback callback, int sourceId) {
        this.callback = callback;
        this.sourceId = sourceId;
    }

    @Override
    public boolean onLongClick(View view) {
        return callback.onLongClick(sourceId, view);
    }
}
