package com.qs.kugou.tv.ui.list.weight;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.leanback.widget.VerticalGridView;
import androidx.recyclerview.widget.RecyclerView;

import com.zaltatro.ultimatetv.entity.Playlist;
import app.prefs.Analytics;

import java.util.ArrayList;
import java.util.List;

import qs.callback.NextPageCallBack;
import app.prefs.FocusUtils;

/**
 * Touch form of BaseAllPlaylistGridView: one scrolling grid that asks the next-page callback for more data when it is
 * scrolled to its end.
 */
@SuppressLint("ViewConstructor")
public class TouchAllPlaylistGridView extends RelativeLayout {
    private final BaseAllPlaylistGridView baseView;
    private final VerticalGridView gridView;
    private final Rows adapter = new Rows();
    private boolean loading;
    private boolean lastPage;
    private NextPageCallBack nextPageCallBack;
    private Playlist selected;

    public TouchAllPlaylistGridView(Context context, AttributeSet attrs, BaseAllPlaylistGridView view) {
        super(context, attrs);
        baseView = view;
        gridView = new VerticalGridView(context);
        gridView.setNumColumns(4);
        gridView.setAdapter(adapter);
        gridView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                if (dy > 0 && !recyclerView.canScrollVertically(1)) {
                    nextPage(false);
                }
            }
        });
        addView(gridView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setInitList(List<Playlist> list) {
        loading = false;
        adapter.rows.clear();
        if (list != null) {
            adapter.rows.addAll(list);
        }
        lastPage = adapter.rows.isEmpty();
        adapter.notifyDataSetChanged();
    }

    public void appendList(List<Playlist> list) {
        loading = false;
        if (list == null || list.isEmpty()) {
            return;
        }
        int start = adapter.rows.size();
        adapter.rows.addAll(list);
        adapter.notifyItemRangeInserted(start, list.size());
    }

    /**
     * Asks for the next page unless one is loading or the last page is reached.
     */
    public void nextPage(boolean isUpdateListFocus) {
        if (!loading && !lastPage && nextPageCallBack != null) {
            nextPageCallBack.onNextPage(isUpdateListFocus, false);
        }
    }

    /**
     * Marks the given playlist; its cell is shown selected.
     */
    public void setSelectedPlaylist(Playlist item) {
        selected = item;
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onFocusChanged(boolean gainFocus, int direction, @Nullable Rect previouslyFocusedRect) {
        super.onFocusChanged(gainFocus, direction, previouslyFocusedRect);
        if (gainFocus) {
            FocusUtils.requestFocus(gridView);
        }
    }

    public void setLastPage(boolean isLastPage) {
        lastPage = isLastPage;
    }

    public void setLoading(boolean isLoading) {
        loading = isLoading;
    }

    public void setNextPageCallBack(NextPageCallBack callBack) {
        nextPageCallBack = callBack;
    }

    private void onRowClick(Playlist item) {
        Analytics.getInstance().openMusicList(getContext(), "page:kMusicList", item.getPlaylistName(), null, item.getPlaylistId(), null, null, null, false);
    }

    /** One text cell per item. */
    private class Rows extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        final List<Playlist> rows = new ArrayList<>();

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            TextView cell = new TextView(parent.getContext());
            cell.setFocusable(true);
            cell.setSingleLine(true);
            cell.setPadding(16, 16, 16, 16);
            return new RecyclerView.ViewHolder(cell) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            Playlist item = rows.get(position);
            ((TextView) holder.itemView).setText(item.getPlaylistName());
            holder.itemView.setSelected(item == selected);
            holder.itemView.setOnClickListener(v -> onRowClick(item));
        }

        @Override
        public int getItemCount() {
            return rows.size();
        }
    }
}
