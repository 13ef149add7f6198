package qs.adapter;

import android.content.Context;
import android.view.ViewParent;

import androidx.recyclerview.widget.RecyclerView;

import com.qs.kugou.tv.ui.collect.model.LongAudioModel;
import com.qs.kugou.tv.ui.list.weight.BaseLongAudioGridView;
import com.qs.kugou.tv.ui.list.weight.TouchLongAudioGridView;

import java.util.List;

/**
 * The grid of collected long audios (books, programs): a click goes to the grid, which opens the
 * item or, in delete mode, asks to delete it.
 */
public class LongAudioGridAdapter extends GridDataAdapter<LongAudioModel> {

    private final RecyclerView gridView;

    private boolean showDelete;

    public LongAudioGridAdapter(Context context, List<LongAudioModel> items, int layoutId, BaseLongAudioGridView baseView,
                                RecyclerView gridView, int pageSize, int columnCount) {
        super(context, items, layoutId, columnCount);
        this.gridView = gridView;
    }

    /** True while the rows show their delete mark and a click deletes. */
    public boolean isShowDelete() {
        return showDelete;
    }

    public void setShowDelete(boolean showDelete) {
        if (this.showDelete != showDelete) {
            this.showDelete = showDelete;
            notifyDataSetChanged();
        }
    }

    @Override
    protected void onItemClick(LongAudioModel item, int position) {
        // The grid view sits inside the TouchLongAudioGridView that handles the click.
        for (ViewParent parent = gridView == null ? null : gridView.getParent(); parent != null; parent = parent.getParent()) {
            if (parent instanceof TouchLongAudioGridView) {
                ((TouchLongAudioGridView) parent).onItemClick(item);
                return;
            }
        }
    }
}
