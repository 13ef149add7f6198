package com.qs.kugou.tv.ui.list.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.zaltatro.ultimatetv.entity.Mv;

import java.util.List;

/**
 * Holder of the MV history grid named in the layouts; the grid loads, pages and plays items and
 * reports through OnRequestListener.
 */
public class BaseHistoryMvGridView extends RelativeLayout {
    private final TouchHistoryMvGridView gridView;

    public BaseHistoryMvGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        gridView = new TouchHistoryMvGridView(context, attrs, this);
        addView(gridView);
    }

    /** The page that answers the grid's requests. */
    public void setOnRequestListener(OnRequestListener requestListener) {
        gridView.setOnRequestListener(requestListener);
    }

    /** Shows the MVs; hasMore tells whether more pages can be asked for. */
    public void updateData(List<Mv> dataList, boolean hasMore) {
        gridView.updateData(dataList, hasMore);
    }

    /** What the history grid asks of its page. */
    public interface OnRequestListener {
        /** The history turned out empty. */
        void onDataEmpty();

        /** More history is wanted. */
        void onRequestMore(boolean requestFocus, boolean isClickButton);
    }
}
