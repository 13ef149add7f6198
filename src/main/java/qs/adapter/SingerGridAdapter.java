package qs.adapter;

import android.content.Context;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.qs.kugou.tv.ui.list.weight.BaseSingerGridView;
import com.qs.kugou.tv.ui.list.weight.TouchSingerGridView;
import com.zaltatro.ultimatetv.entity.Singer;

import java.util.List;

/**
 * The grid of singers: a click goes to the singer grid, which opens the singer's page. The rows
 * of the first line send the up key to the view set by setUpFocusViewId.
 */
public class SingerGridAdapter extends GridDataAdapter<Singer> {

    private final BaseSingerGridView baseView;

    private final int spacing;

    private int upFocusViewId = View.NO_ID;

    public SingerGridAdapter(Context context, List<Singer> items, int layoutId, BaseSingerGridView baseView,
                             int spacing, int columnCount) {
        super(context, items, layoutId, columnCount);
        this.baseView = baseView;
        this.spacing = spacing;
    }

    /** The view that the up key leads to from the first line of singers. */
    public void setUpFocusViewId(int id) {
        upFocusViewId = id;
        notifyDataSetChanged();
    }

    @Override
    protected void bindItem(ViewDataBinding binding, Singer item, int position) {
        super.bindItem(binding, item, position);
        View root = binding.getRoot();
        root.setPadding(spacing / 2, spacing / 2, spacing / 2, spacing / 2);
        root.setNextFocusUpId(position < columnCount ? upFocusViewId : View.NO_ID);
    }

    @Override
    protected void onItemClick(Singer item, int position) {
        View grid = baseView == null ? null : baseView.getChildAt(0);
        if (grid instanceof TouchSingerGridView) {
            ((TouchSingerGridView) grid).onSingerClick(item);
        }
    }
}
