package com.qs.kugou.tv.ui.list.weight;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.leanback.widget.VerticalGridView;
import androidx.recyclerview.widget.RecyclerView;

import com.miudrive.kugou.R;
import com.zaltatro.ultimatetv.entity.Playlist;
import app.prefs.Analytics;

import java.util.ArrayList;
import java.util.List;

import qs.callback.NextPageCallBack;
import qs.toast.ToastUtil;
import app.prefs.FocusUtils;

/**
 * Remote-control form of BaseAllPlaylistGridView: shows the loaded items one page at a time, turns pages on request
 * and asks the next-page callback for more data while fewer than two pages are left.
 */
@SuppressLint("ViewConstructor")
public class RemoteControlAllPlaylistGridView extends RelativeLayout {
    private static final int PAGE_SIZE = 12;
    private final BaseAllPlaylistGridView baseView;
    private final VerticalGridView gridView;
    private final Rows adapter = new Rows();
    private final List<Playlist> items = new ArrayList<>();
    private int pageNo = 1;
    private boolean loading;
    private boolean lastPage;
    private NextPageCallBack nextPageCallBack;
    private Playlist selected;

    public RemoteControlAllPlaylistGridView(Context context, AttributeSet attrs, BaseAllPlaylistGridView view) {
        super(context, attrs);
        baseView = view;
        gridView = new VerticalGridView(context);
        gridView.setNumColumns(4);
        gridView.setAdapter(adapter);
        addView(gridView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    private int pageCount() {
        return (int) Math.ceil((double) items.size() / PAGE_SIZE);
    }

    /**
     * Shows the current page; with isUp the focus goes to the last cell, else to the first.
     */
    private void showPage(boolean isUp, boolean isUpdateListFocus) {
        int from = Math.min((pageNo - 1) * PAGE_SIZE, items.size());
        adapter.rows = new ArrayList<>(items.subList(from, Math.min(pageNo * PAGE_SIZE, items.size())));
        adapter.notifyDataSetChanged();
        if (isUpdateListFocus && !adapter.rows.isEmpty()) {
            int focus = isUp ? adapter.rows.size() - 1 : 0;
            gridView.post(() -> {
                gridView.setSelectedPosition(focus);
                FocusUtils.requestFocus(gridView);
            });
        }
        if (nextPageCallBack != null && !lastPage && !loading && pageCount() - pageNo < 2) {
            nextPageCallBack.onNextPage(isUpdateListFocus, false);
        }
    }

    public void setInitList(List<Playlist> list, boolean isUpdateListFocus, View upFocusView) {
        loading = false;
        items.clear();
        if (list != null) {
            items.addAll(list);
        }
        pageNo = 1;
        lastPage = items.isEmpty();
        showPage(false, isUpdateListFocus);
        if (items.isEmpty() && isUpdateListFocus && upFocusView != null) {
            FocusUtils.requestFocus(upFocusView);
        }
    }

    /**
     * Appends a loaded page; with isUpdatePageNo the view also moves on to the next page.
     */
    public void appendList(List<Playlist> list, boolean isUpdateListFocus, boolean isUpdatePageNo) {
        loading = false;
        if (list == null || list.isEmpty()) {
            return;
        }
        boolean pageWasShort = adapter.rows.size() < PAGE_SIZE;
        items.addAll(list);
        if (isUpdatePageNo && pageNo < pageCount()) {
            pageNo++;
            showPage(false, isUpdateListFocus);
        } else if (pageWasShort) {
            showPage(false, isUpdateListFocus);
        }
    }

    public void nextPage(boolean isUpdateListFocus, boolean isClickButton) {
        if (loading) {
            return;
        }
        if (pageNo < pageCount()) {
            pageNo++;
            showPage(false, isUpdateListFocus);
        } else if (lastPage || isClickButton) {
            ToastUtil.show(getContext().getString(R.string.toast_no_more_page));
        }
    }

    public void previousPage(boolean isUpdateListFocus, boolean isClickButton) {
        if (pageNo > 1) {
            pageNo--;
            showPage(true, isUpdateListFocus);
        } else if (isClickButton) {
            ToastUtil.show(getContext().getString(R.string.toast_this_is_first_page));
        }
    }

    /**
     * Marks the given playlist; its cell is shown selected.
     */
    public void setSelectedPlaylist(Playlist item) {
        selected = item;
        adapter.notifyDataSetChanged();
    }

    /**
     * Redraws the current page.
     */
    public void refreshGrid() {
        adapter.notifyDataSetChanged();
    }

    /**
     * Turns one page up or down; upFocusView takes the focus when paging up from the first page.
     */
    public void scrollPage(boolean isUp, boolean isUpdateListFocus, View upFocusView) {
        if (isUp) {
            if (pageNo == 1 && upFocusView != null) {
                FocusUtils.requestFocus(upFocusView);
            } else {
                previousPage(isUpdateListFocus, false);
            }
        } else {
            nextPage(isUpdateListFocus, false);
        }
    }

    public int getShowPageNo() {
        return pageNo;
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

    /** One focusable text cell per item. */
    private class Rows extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        List<Playlist> rows = new ArrayList<>();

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
