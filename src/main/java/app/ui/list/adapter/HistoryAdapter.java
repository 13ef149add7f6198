package app.ui.list.adapter;

import android.content.Context;

import com.qs.kugou.tv.model.TextValueModel;

import java.util.List;

import app.ui.history.HistoryTabsPresenter;
import qs.adapter.TabAdapter;
import qs.mymusic.PurchasedPresenter;

/**
 * The tabs of the history page (songs, sung, MVs) and of the purchased page (songs, albums): the
 * selected tab's page is shown by the presenter.
 */
public class HistoryAdapter extends TabAdapter {

    /** History tabs, starting on the tab at startPosition. */
    public HistoryAdapter(Context context, List<TextValueModel> items, int layoutId,
                          HistoryTabsPresenter presenter, int startPosition) {
        super(context, items, layoutId, presenter::selectItem, startPosition);
    }

    /** Purchased tabs, starting on the first. */
    public HistoryAdapter(Context context, List<TextValueModel> items, int layoutId, PurchasedPresenter presenter) {
        super(context, items, layoutId, presenter::onTabSelected, 0);
    }
}
