package com.qs.kugou.tv.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Nine-key search keyboard (T9 groups) in a 3-column grid; the chosen key goes to the letter listener.
 */
public class SearchKeyBoardView9 extends RecyclerView {
    private static final String KEYS = "1,ABC,DEF,GHI,JKL,MNO,PQRS,TUV,WXYZ";
    private final String[] keys = KEYS.split(",");
    private OnLetterSelectListener letterListener;

    public SearchKeyBoardView9(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new GridLayoutManager(context, 3));
        setAdapter(new Keys());
    }

    public void setOnLetterSelectListener(OnLetterSelectListener listener) {
        letterListener = listener;
    }

    public interface OnLetterSelectListener {
        void onLetterSelect(String letter);
    }

    /** One focusable key per entry. */
    private class Keys extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            TextView key = new TextView(parent.getContext());
            key.setFocusable(true);
            key.setGravity(android.view.Gravity.CENTER);
            key.setPadding(8, 8, 8, 8);
            return new RecyclerView.ViewHolder(key) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            String key = keys[position];
            ((TextView) holder.itemView).setText(key);
            holder.itemView.setOnClickListener(v -> {
                if (letterListener != null) {
                    letterListener.onLetterSelect(key);
                }
            });
        }

        @Override
        public int getItemCount() {
            return keys.length;
        }
    }
}
