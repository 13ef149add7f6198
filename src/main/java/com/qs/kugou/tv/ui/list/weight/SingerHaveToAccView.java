package com.qs.kugou.tv.ui.list.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.leanback.widget.VerticalGridView;
import androidx.recyclerview.widget.RecyclerView;

import com.zaltatro.ultimatetv.entity.Accompaniment;
import com.zaltatro.ultimatetv.entity.AccompanimentList;

import java.util.ArrayList;
import java.util.List;

import app.kugou.api.ApiCallback;
import app.kugou.api.ShareApi;
import io.reactivex.disposables.Disposable;
import qs.toast.ToastUtil;

/**
 * The accompaniments of one singer inside the pick dialog: the singer's name over the first page
 * of that singer's accompaniments, loaded with loadSinger.
 */
public class SingerHaveToAccView extends LinearLayout {
    private static final int PAGE_SIZE = 30;
    private final TextView singerNameView;
    private final Rows adapter = new Rows();
    private Disposable request;

    public SingerHaveToAccView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        singerNameView = new TextView(context);
        singerNameView.setSingleLine(true);
        VerticalGridView accList = new VerticalGridView(context);
        accList.setAdapter(adapter);
        addView(singerNameView);
        addView(accList, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * Shows the singer's name and replaces the rows with that singer's accompaniments; only the
     * latest singer's reply fills the list.
     */
    public void loadSinger(String singerName, String singerId) {
        if (request != null) {
            request.dispose();
        }
        singerNameView.setText(singerName);
        adapter.rows.clear();
        adapter.notifyDataSetChanged();
        request = ShareApi.getSingerAccList(singerId, 1, PAGE_SIZE, new ApiCallback<AccompanimentList>() {
            @Override
            public void onSuccess(AccompanimentList page) {
                adapter.rows.clear();
                if (page != null && page.list != null) {
                    adapter.rows.addAll(page.list);
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onError(int code, String msg) {
                ToastUtil.show(msg);
            }
        });
    }

    @Override
    protected void onDetachedFromWindow() {
        if (request != null) {
            request.dispose();
        }
        super.onDetachedFromWindow();
    }

    /** One row per accompaniment: song name and singer. */
    private static class Rows extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        final List<Accompaniment> rows = new ArrayList<>();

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
            Accompaniment acc = rows.get(position);
            ((TextView) holder.itemView).setText(acc.songName + " - " + acc.singerName);
        }

        @Override
        public int getItemCount() {
            return rows.size();
        }
    }
}
