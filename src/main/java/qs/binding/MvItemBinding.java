package qs.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.dialog.MvPlaylistDialogFragment;
import com.miudrive.kugou.R;
import com.qs.kugou.tv.widget.MarqueeTextView;

/**
 * Abstract binding for the item_rv_new_play_mv_list layout. One row of the MV playlist dialog.
 */
public abstract class MvItemBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llRoot;
    @NonNull
    public final TextView tvIndex;
    @NonNull
    public final ImageView ivPlayingAnim;
    @NonNull
    public final MarqueeTextView tvName;
    @NonNull
    public final MarqueeTextView tvSinger;
    @NonNull
    public final RelativeLayout rlPlay;
    @NonNull
    public final ImageView ivPlay;
    @NonNull
    public final TextView tvPlay;
    @NonNull
    public final RelativeLayout rlDelete;
    @NonNull
    public final ImageView ivDelete;
    @NonNull
    public final TextView tvDelete;
    @Bindable
    protected MvPlaylistDialogFragment viewModel;
    @Bindable
    protected Integer position;

    protected MvItemBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llRoot, TextView tvIndex, ImageView ivPlayingAnim, MarqueeTextView tvName, MarqueeTextView tvSinger, RelativeLayout rlPlay, ImageView ivPlay, TextView tvPlay, RelativeLayout rlDelete, ImageView ivDelete, TextView tvDelete) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llRoot = llRoot;
        this.tvIndex = tvIndex;
        this.ivPlayingAnim = ivPlayingAnim;
        this.tvName = tvName;
        this.tvSinger = tvSinger;
        this.rlPlay = rlPlay;
        this.ivPlay = ivPlay;
        this.tvPlay = tvPlay;
        this.rlDelete = rlDelete;
        this.ivDelete = ivDelete;
        this.tvDelete = tvDelete;
    }

    public abstract void setViewModel(@Nullable MvPlaylistDialogFragment viewModel);

    @Nullable
    public MvPlaylistDialogFragment getViewModel() {
        return viewModel;
    }

    public abstract void setPosition(@Nullable Integer position);

    @Nullable
    public Integer getPosition() {
        return position;
    }

    @NonNull
    public static MvItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (MvItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_rv_new_play_mv_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MvItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static MvItemBinding bind(@NonNull View view) {
        return (MvItemBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_rv_new_play_mv_list);
    }
}
