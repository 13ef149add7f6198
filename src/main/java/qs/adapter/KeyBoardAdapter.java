package qs.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.qs.kugou.tv.widget.NumberKeyBoardView;

import java.util.List;

import app.prefs.FocusUtils;
import qs.base.BaseBindingAdapter;

/**
 * The keys of the number pad: each row shows its label, and a click hands the label to the pad.
 */
public class KeyBoardAdapter extends BaseBindingAdapter<String> {

    private final NumberKeyBoardView keyBoard;

    public KeyBoardAdapter(Context context, NumberKeyBoardView keyBoard, List<String> keys, int layoutId) {
        super(context, keys, layoutId);
        this.keyBoard = keyBoard;
    }

    @Override
    protected void bindItem(ViewDataBinding binding, String key, int position) {
        View root = binding.getRoot();
        labelOf(root).setText(key);
        root.setFocusable(true);
        root.setOnFocusChangeListener((v, hasFocus) -> FocusUtils.setFocused(hasFocus, v));
        root.setOnClickListener(v -> keyBoard.onKeyClick(key));
    }

    /** The row's text view: the root itself, its first text child, or one added to it. */
    private static TextView labelOf(View root) {
        if (root instanceof TextView) {
            return (TextView) root;
        }
        ViewGroup group = (ViewGroup) root;
        for (int i = 0; i < group.getChildCount(); i++) {
            if (group.getChildAt(i) instanceof TextView) {
                return (TextView) group.getChildAt(i);
            }
        }
        TextView label = new TextView(root.getContext());
        label.setGravity(Gravity.CENTER);
        group.addView(label, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        return label;
    }
}
