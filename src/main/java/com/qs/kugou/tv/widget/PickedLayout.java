package com.qs.kugou.tv.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.miudrive.kugou.R;

import qs.repository.AccompanimentRepository;

/**
 * The picked-songs entry of the accompaniment lists: a focusable bar that shows how many
 * accompaniments wait to be sung. refresh() reads the count again after a pick or a removal.
 */
public class PickedLayout extends FocusLinearLayout {
    private final TextView countText;

    public PickedLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setFocusable(true);
        countText = new TextView(context);
        addView(countText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        refresh();
    }

    /** Shows the current number of picked accompaniments. */
    public void refresh() {
        countText.setText(getContext().getString(R.string.text_picked_count, AccompanimentRepository.getInstance().getCount()));
    }
}
