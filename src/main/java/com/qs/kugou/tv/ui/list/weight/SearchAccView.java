package com.qs.kugou.tv.ui.list.weight;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.leanback.widget.VerticalGridView;
import androidx.recyclerview.widget.RecyclerView;

import com.zaltatro.ultimatetv.entity.Accompaniment;
import com.zaltatro.ultimatetv.entity.Singer;

import java.util.ArrayList;
import java.util.List;

import app.kugou.api.ApiCallback;
import app.kugou.api.ShareApi;
import io.reactivex.disposables.Disposable;
import qs.toast.ToastUtil;

/**
 * Accompaniment search inside the pick dialog: a keyword box over the matching accompaniments.
 * Picking a result goes to the listener set with setOnClickMicrophone.
 */
public class SearchAccView extends LinearLayout {
    private static final int PAGE_SIZE = 30;
    private final EditText keywordView;
    private final Rows adapter = new Rows();
    private OnMicrophoneClickListener listener;
    private Disposable request;

    public SearchAccView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        keywordView = new EditText(context);
        keywordView.setSingleLine(true);
        keywordView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                search(s.toString().trim());
            }
        });
        VerticalGridView resultList = new VerticalGridView(context);
        resultList.setAdapter(adapter);
        addView(keywordView);
        addView(resultList, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * Only the latest keyword's reply fills the list.
     */
    private void search(String keyword) {
        if (request != null) {
            request.dispose();
        }
        if (keyword.isEmpty()) {
            adapter.rows.clear();
            adapter.notifyDataSetChanged();
            return;
        }
        request = ShareApi.searchAccompaniments(keyword, 1, PAGE_SIZE, new ApiCallback<List<Accompaniment>>() {
            @Override
            public void onSuccess(List<Accompaniment> list) {
                adapter.rows.clear();
                if (list != null) {
                    adapter.rows.addAll(list);
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onError(int code, String msg) {
                adapter.rows.clear();
                adapter.notifyDataSetChanged();
                ToastUtil.show(msg);
            }
        });
    }

    /**
     * Redraws the rows, e.g. after the sing queue changed.
     */
    public void notifyDataSetChanged() {
        adapter.notifyDataSetChanged();
    }

    public void setOnClickMicrophone(OnMicrophoneClickListener clickListener) {
        listener = clickListener;
    }

    @Override
    protected void onDetachedFromWindow() {
        if (request != null) {
            request.dispose();
        }
        super.onDetachedFromWindow();
    }

    public interface OnMicrophoneClickListener {
        void onAccompanimentClick(Accompaniment model);

        void onSingerClick(Singer singer);
    }

    /** One row per result; a tap picks it. */
    private class Rows extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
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
            holder.itemView.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onAccompanimentClick(acc);
                }
            });
        }

        @Override
        public int getItemCount() {
            return rows.size();
        }
    }
}
