package qs.callback;

import android.view.View;

/**
 * Click listener of the bindings: hands each click to one callback together with the id the
 * listener was made with, so one binding can serve many views.
 */
public final class ClickListener implements View.OnClickListener {

    /** Receives the clicks of the listeners made with it. */
    public interface ClickCallback {
        void onClick(int sourceId, View view);
    }

    private final ClickCallback callback;
    private final int sourceId;

    public ClickListener(ClickCallback callback, int sourceId) {
        this.callback = callback;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        callback.onClick(sourceId, view);
    }
}
