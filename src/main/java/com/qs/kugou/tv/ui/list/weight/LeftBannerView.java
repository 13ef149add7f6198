package com.qs.kugou.tv.ui.list.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.leanback.widget.VerticalGridView;
import androidx.recyclerview.widget.RecyclerView;

import com.qs.kugou.tv.model.ImageIdsModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Left column of a toplist/group page: a title over the list of groups. Focusing or tapping a
 * group selects it and tells the page, which then loads that group's songs.
 */
public class LeftBannerView extends LinearLayout {
    private final TextView titleView;
    private final VerticalGridView groupList;
    private final Rows adapter = new Rows();
    private int selectedIndex = -1;
    private OnBannerSelectListener listener;

    public LeftBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        titleView = new TextView(context);
        groupList = new VerticalGridView(context);
        groupList.setAdapter(adapter);
        addView(titleView);
        addView(groupList, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * Shows the page title; type is the page's list type.
     */
    public void setBannerTitle(int type, String title) {
        titleView.setText(title);
    }

    /**
     * Shows the groups with the one at currentIndex selected, and reports later selections.
     */
    public void setBannerModels(List<ImageIdsModel> models, int currentIndex, OnBannerSelectListener selectListener) {
        listener = selectListener;
        adapter.rows.clear();
        if (models != null) {
            adapter.rows.addAll(models);
        }
        selectedIndex = currentIndex;
        adapter.notifyDataSetChanged();
        groupList.setSelectedPosition(Math.max(currentIndex, 0));
    }

    /**
     * Drops the groups and the listener, so no selection reaches a closed page.
     */
    public void release() {
        listener = null;
        adapter.rows.clear();
        adapter.notifyDataSetChanged();
    }

    private void select(int index) {
        if (index == selectedIndex || index < 0 || index >= adapter.rows.size()) {
            return;
        }
        selectedIndex = index;
        adapter.notifyDataSetChanged();
        if (listener != null) {
            listener.onBannerSelected(adapter.rows.get(index));
        }
    }

    public interface OnBannerSelectListener {
        void onBannerSelected(ImageIdsModel model);
    }

    /** One text row per group; the selected one is marked selected. */
    private class Rows extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        final List<ImageIdsModel> rows = new ArrayList<>();

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            TextView row = new TextView(parent.getContext());
            row.setFocusable(true);
            row.setSingleLine(true);
            row.setPadding(16, 16, 16, 16);
            return new RecyclerView.ViewHolder(row) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            TextView row = (TextView) holder.itemView;
            row.setText(rows.get(position).getName());
            row.setSelected(position == selectedIndex);
            row.setOnClickListener(v -> select(holder.getAdapterPosition()));
            row.setOnFocusChangeListener((v, hasFocus) -> {
                if (hasFocus) {
                    select(holder.getAdapterPosition());
                }
            });
        }

        @Override
        public int getItemCount() {
            return rows.size();
        }
    }
}
