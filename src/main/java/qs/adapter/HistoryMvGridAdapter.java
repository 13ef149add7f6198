package qs.adapter;

import android.content.Context;
import android.view.View;

import com.qs.kugou.tv.ui.list.weight.BaseHistoryMvGridView;
import com.qs.kugou.tv.ui.list.weight.TouchHistoryMvGridView;
import com.zaltatro.ultimatetv.entity.Mv;

import java.util.List;

/**
 * The grid of MVs watched before: a click plays the MV from the list, or asks to delete it in
 * delete mode.
 */
public class HistoryMvGridAdapter extends GridDataAdapter<Mv> {

    private final BaseHistoryMvGridView baseView;

    private boolean deleteMode;

    public HistoryMvGridAdapter(Context context, List<Mv> items, int layoutId, BaseHistoryMvGridView baseView,
                                int pageSize, int columnCount) {
        super(context, items, layoutId, columnCount);
        this.baseView = baseView;
    }

    /** True while a click deletes the MV instead of playing it. */
    public boolean isDeleteMode() {
        return deleteMode;
    }

    @Override
    protected void onItemClick(Mv item, int position) {
        View grid = baseView == null ? null : baseView.getChildAt(0);
        if (grid instanceof TouchHistoryMvGridView) {
            ((TouchHistoryMvGridView) grid).playItem(position);
        }
    }
}
