package qs.adapter;

import android.content.Context;

import androidx.databinding.ViewDataBinding;

import java.util.List;

import app.dialog.FeedbackDialog;
import app.prefs.ClickGuard;
import app.prefs.FocusUtils;
import qs.base.BaseBindingAdapter;

/**
 * The list of feedback reasons in the feedback dialog: a click sends the reason.
 */
public class FeedbackAdapter extends BaseBindingAdapter<String> {

    private final FeedbackDialog dialog;

    public FeedbackAdapter(Context context, List<String> items, int layoutId, FeedbackDialog dialog) {
        super(context, items, layoutId);
        this.dialog = dialog;
    }

    @Override
    protected void bindItem(ViewDataBinding binding, String item, int position) {
        binding.getRoot().setFocusable(true);
        binding.getRoot().setContentDescription(item);
        binding.getRoot().setOnFocusChangeListener((v, hasFocus) -> FocusUtils.setFocused(hasFocus, v));
        if (position == 0) {
            FocusUtils.requestFocus(binding.getRoot());
        }
        binding.getRoot().setOnClickListener(v -> {
            if (ClickGuard.isClickAllowed()) {
                dialog.submitFeedback(item);
            }
        });
    }
}
