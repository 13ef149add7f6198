package qs.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.ui.adapter.MvAdapter;
import com.miudrive.kugou.R;
import com.qs.kugou.tv.widget.DialogCloseImageView;
import com.qs.kugou.tv.widget.FocusVerticalGridView;

/**
 * Abstract binding for the dialog_new_mv_play_list layout. MV queue dialog (MvPlaylistDialogFragment): a close header and the list of queued MVs.
 */
public abstract class DialogNewMvPlayListBinding extends ViewDataBinding {
    @NonNull
    public final DialogCloseImageView headerView;
    @NonNull
    public final FocusVerticalGridView listView;
    @Bindable
    protected MvAdapter adapter;

    protected DialogNewMvPlayListBinding(Object _bindingComponent, View _root, int _localFieldCount, DialogCloseImageView headerView, FocusVerticalGridView listView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerView = headerView;
        this.listView = listView;
    }

    public abstract void setAdapter(@Nullable MvAdapter adapter);

    @Nullable
    public MvAdapter getAdapter() {
        return adapter;
    }

    @NonNull
    public static DialogNewMvPlayListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (DialogNewMvPlayListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_new_mv_play_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogNewMvPlayListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogNewMvPlayListBinding bind(@NonNull View view) {
        return (DialogNewMvPlayListBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_new_mv_play_list);
    }
}
