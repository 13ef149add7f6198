/*
 * Shows a fixed character set as a six-column grid keyboard and hands a chosen character to one
 * registered listener. The adapter is built from the character constant, the item layout and a
 * reference to this view. dispatchLetter is where a character leaves the view, reaching whatever
 * listener setOnLetterSelectListener stored last.
 */
package com.qs.kugou.tv.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.miudrive.kugou.R;

import qs.adapter.SymbolKeyBoardAdapter;
import qs.annotations.AttrsHint;
import qs.config.AppConstants;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 符号键盘：以 6 列网格展示可选字符，选中的字符通过回调通知给宿主。
 */
public class SymbolKeyBoardView extends RecyclerView {

    private OnLetterSelectListener letterListener;

    public SymbolKeyBoardView(@NonNull Context context, @Nullable @AttrsHint AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        SymbolKeyBoardAdapter adapter = new SymbolKeyBoardAdapter(context, this, AppConstants.AppConfig.SYMBOL_CHARS, R.layout.item_rv_symbol_key_board);
        setLayoutManager(new GridLayoutManager(getContext(), 6));
        setAdapter(adapter);
    }

    /**
     * Drops the character silently when no listener is set; a later setter call replaces the
     * earlier listener rather than adding a second one.
     */
    public void dispatchLetter(String letter){
        if (letterListener != null){
            letterListener.onLetterSelect(letter);
        }
    }

    public void setOnLetterSelectListener(OnLetterSelectListener mOnLetterSelectListener) {
        letterListener = mOnLetterSelectListener;
    }

    public interface OnLetterSelectListener{
        void onLetterSelect(String letter);
    }

}
