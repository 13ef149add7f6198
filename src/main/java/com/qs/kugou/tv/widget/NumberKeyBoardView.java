/*
 * Shows a three-column number keypad and passes pressed keys to a listener. showKeyBoard remembers
 * the view that opened it and moves focus into the grid. The adapter calls onKeyClick on each
 * press. The complete key hides the keypad and returns focus to the remembered view. Every other
 * key, including delete, goes to the listener as its label text.
 */
package com.qs.kugou.tv.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.miudrive.kugou.R;

import java.util.ArrayList;
import java.util.List;

import qs.adapter.KeyBoardAdapter;
import qs.binding.ViewNumberKeyBoardBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import qs.annotations.AttrsHint;
import org.jetbrains.annotations.NotNull;
import app.prefs.FocusUtils;

public class NumberKeyBoardView extends RelativeLayout {

    private ViewNumberKeyBoardBinding binding;

    private OnLetterSelectListener letterSelectListener;

    /**
     * Set by each showKeyBoard call and given focus back in hideKeyBoard. It stays null if the
     * keypad is hidden before ever being shown.
     */
    private View anchorView;

    public interface OnLetterSelectListener {
        void onLetterSelected(String letter);
    }

    public NumberKeyBoardView(@NonNull @NotNull Context context, @Nullable @AttrsHint AttributeSet attrs) {
        super(context, attrs);
        // The binding has to exist before setupGrid, since setupGrid sets the grid's columns and
        // adapter through it.
        initBinding();
        setupGrid(context);
    }


    private void setupGrid(Context context) {
        // The 12 keys from getNumberKeyBoardView fill 4 rows of 3: 1-3, 4-6, 7-9, and then delete,
        // 0 and complete.
        binding.gridKeyBoard.setNumColumns(3);
        binding.setAdapter(
                new KeyBoardAdapter(
                        context,
                        this,
                        getNumberKeyBoardView(),
                        R.layout.item_rv_number_key_board));
    }

    private void initBinding() {
        binding = ViewNumberKeyBoardBinding.inflate(LayoutInflater.from(getContext()), this, true);
        binding.setView(this);
    }

    private List<String> getNumberKeyBoardView() {
        List<String> list = new ArrayList<>();
        list.add("1");
        list.add("2");
        list.add("3");
        list.add("4");
        list.add("5");
        list.add("6");
        list.add("7");
        list.add("8");
        list.add("9");
        // Delete and complete use localized labels. onKeyClick tells keys apart only by comparing
        // this text.
        list.add(getContext().getString(R.string.button_delete));
        list.add("0");
        list.add(getContext().getString(R.string.button_keyboard_complete));
        return list;
    }

    public void hideKeyBoard() {
        // Calling it while already hidden does nothing and leaves focus where it is.
        if (getVisibility() == VISIBLE) {
            setVisibility(GONE);
            FocusUtils.requestFocus(anchorView);
        }
    }

    public boolean isShowing() {
        return getVisibility() == VISIBLE;
    }

    public void onKeyClick(String key) {
        // With no listener set, every key does nothing, including complete, so the keypad stays
        // open.
        if (letterSelectListener != null) {
            // A key is recognized as complete by matching the localized label. The delete label is
            // passed to the listener unchanged for it to handle.
            if (getContext().getString(R.string.button_keyboard_complete).equals(key)) {
                hideKeyBoard();
            } else {
                letterSelectListener.onLetterSelected(key);
            }
        }
    }

    public void showKeyBoard(View v) {
        // The anchor is updated even when the keypad is already visible, so focus later returns to
        // the most recent caller.
        anchorView = v;
        if (getVisibility() != VISIBLE) {
            setVisibility(VISIBLE);
            FocusUtils.requestFocus(binding.gridKeyBoard);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (binding != null) {
            binding.unbind();
        }
        super.onDetachedFromWindow();
    }

    public void setOnLetterSelectListener(OnLetterSelectListener mOnLetterSelectListener) {
        this.letterSelectListener = mOnLetterSelectListener;
    }
}
