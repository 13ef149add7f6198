package qs.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.miudrive.kugou.R;
import com.qs.kugou.tv.widget.BaseFocusGridView;
import qs.adapter.FeedbackAdapter;

/**
 * Abstract binding for the dialog_feedback layout. Feedback dialog (FeedbackDialog): a title and the list of feedback items.
 */
public abstract class DialogFeedbackBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleText;
    @NonNull
    public final BaseFocusGridView feedbackList;
    @Bindable
    protected FeedbackAdapter adapter;

    protected DialogFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText, BaseFocusGridView feedbackList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.feedbackList = feedbackList;
    }

    public abstract void setAdapter(@Nullable FeedbackAdapter adapter);

    @Nullable
    public FeedbackAdapter getAdapter() {
        return adapter;
    }

    @NonNull
    public static DialogFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (DialogFeedbackBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_feedback, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogFeedbackBinding bind(@NonNull View view) {
        return (DialogFeedbackBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_feedback);
    }
}
