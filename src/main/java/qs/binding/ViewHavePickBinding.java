package qs.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.miudrive.kugou.R;
import com.qs.kugou.tv.widget.HavePickView;

/**
 * Abstract binding for the have_pick_view layout. Picked-songs entry with its count (HavePickView).
 */
public abstract class ViewHavePickBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout layoutHavePick;
    @NonNull
    public final AppCompatTextView tvCount;
    @Bindable
    protected HavePickView view;

    protected ViewHavePickBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout layoutHavePick, AppCompatTextView tvCount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutHavePick = layoutHavePick;
        this.tvCount = tvCount;
    }

    public abstract void setView(@Nullable HavePickView view);

    @Nullable
    public HavePickView getView() {
        return view;
    }

    @NonNull
    public static ViewHavePickBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (ViewHavePickBinding) ViewDataBinding.inflateInternal(inflater, R.layout.have_pick_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewHavePickBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ViewHavePickBinding bind(@NonNull View view) {
        return (ViewHavePickBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.have_pick_view);
    }
}
