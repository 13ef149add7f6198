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

import com.zaltatro.ultimatetv.entity.Album;

import java.util.ArrayList;
import java.util.List;

import qs.callback.NextPageCallBack;
import app.prefs.FocusUtils;

/**
 * Touch form of BaseAlbumListView: one scrolling grid that asks the next-page callback for more data when it is
 * scrolled to its end.
 */
@SuppressLint("ViewConstructor")
public class TouchAlbumListView extends RelativeLayout {
    private final BaseAlbumListView baseView;
    private final VerticalGridView gridView;
    private final Rows adapter = new Rows();
    private boolean loading;
    private boolean lastPage;
    private NextPageCallBack nextPageCallBack;

    public TouchAlbumListView(Context context, AttributeSet attrs, BaseAlbumListView view) {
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

    public void setInitList(List<Album> list) {
        loading = false;
        adapter.rows.clear();
        if (list != null) {
            adapter.rows.addAll(list);
        }
        lastPage = adapter.rows.isEmpty();
        adapter.notifyDataSetChanged();
    }

    public void appendList(List<Album> list) {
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

    private void onRowClick(Album item) {
        baseView.onAlbumClick(item);
    }

    /** One text cell per item. */
    private class Rows extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        final List<Album> rows = new ArrayList<>();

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
            Album item = rows.get(position);
            ((TextView) holder.itemView).setText(item.albumName);
            holder.itemView.setOnClickListener(v -> onRowClick(item));
        }

        @Override
        public int getItemCount() {
            return rows.size();
        }
    }
}
