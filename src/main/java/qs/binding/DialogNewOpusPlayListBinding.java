package qs.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.miudrive.kugou.R;
import com.qs.kugou.tv.widget.DialogCloseImageView;
import com.qs.kugou.tv.widget.FocusVerticalGridView;
import qs.adapter.OpusAdapter;

/**
 * Abstract binding for the dialog_new_opus_play_list layout. Opus queue dialog (OpusPlayListDialogFragment): a close header and the list of opuses.
 */
public abstract class DialogNewOpusPlayListBinding extends ViewDataBinding {
    @NonNull
    public final DialogCloseImageView headerView;
    @NonNull
    public final FocusVerticalGridView listView;
    @Bindable
    protected OpusAdapter adapter;

    protected DialogNewOpusPlayListBinding(Object _bindingComponent, View _root, int _localFieldCount, DialogCloseImageView headerView, FocusVerticalGridView listView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerView = headerView;
        this.listView = listView;
    }

    public abstract void setAdapter(@Nullable OpusAdapter adapter);

    @Nullable
    public OpusAdapter getAdapter() {
        return adapter;
    }

    @NonNull
    public static DialogNewOpusPlayListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (DialogNewOpusPlayListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_new_opus_play_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogNewOpusPlayListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogNewOpusPlayListBinding bind(@NonNull View view) {
        return (DialogNewOpusPlayListBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_new_opus_play_list);
    }
}
