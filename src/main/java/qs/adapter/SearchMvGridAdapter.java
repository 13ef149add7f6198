package qs.adapter;

import android.content.Context;
import android.view.ViewParent;

import androidx.recyclerview.widget.RecyclerView;

import com.qs.kugou.tv.ui.list.weight.BaseSearchMvGridView;
import com.qs.kugou.tv.ui.list.weight.TouchSearchMvGridView;
import com.zaltatro.ultimatetv.entity.Mv;

import java.util.List;

/**
 * The grid of MVs found by a search: a click goes to the search grid, which plays the MV.
 */
public class SearchMvGridAdapter extends GridDataAdapter<Mv> {

    private final RecyclerView recyclerView;

    public SearchMvGridAdapter(Context context, List<Mv> items, int layoutId, BaseSearchMvGridView baseView,
                               RecyclerView recyclerView) {
        super(context, items, layoutId, 0);
        this.recyclerView = recyclerView;
    }

    @Override
    protected void onItemClick(Mv item, int position) {
        // The list sits inside the TouchSearchMvGridView that handles the click.
        for (ViewParent parent = recyclerView == null ? null : recyclerView.getParent(); parent != null; parent = parent.getParent()) {
            if (parent instanceof TouchSearchMvGridView) {
                ((TouchSearchMvGridView) parent).onMvClick(item);
                return;
            }
        }
    }
}
