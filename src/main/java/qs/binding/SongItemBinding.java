package qs.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.miudrive.kugou.R;
import com.qs.kugou.tv.widget.MarqueeTextView;
import qs.viewmodel.MainViewModel;

/**
 * Abstract binding for the item_rv_play_music_log_list layout. One song row of the play history dialog (SongAdapter).
 */
public abstract class SongItemBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llRoot;
    @NonNull
    public final AppCompatTextView tvIndex;
    @NonNull
    public final AppCompatImageView ivPlayingAnim;
    @NonNull
    public final MarqueeTextView tvName;
    @NonNull
    public final MarqueeTextView tvSinger;
    @NonNull
    public final RelativeLayout rlPlay;
    @NonNull
    public final AppCompatImageView ivPlay;
    @NonNull
    public final AppCompatTextView tvPlay;
    @NonNull
    public final RelativeLayout rlAction;
    @NonNull
    public final AppCompatImageView ivAction;
    @NonNull
    public final AppCompatTextView tvAction;
    @Bindable
    protected MainViewModel viewModel;
    @Bindable
    protected int position;
    @Bindable
    protected int parentPosition;
    @Bindable
    protected boolean extraHidden;

    protected SongItemBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llRoot, AppCompatTextView tvIndex, AppCompatImageView ivPlayingAnim, MarqueeTextView tvName, MarqueeTextView tvSinger, RelativeLayout rlPlay, AppCompatImageView ivPlay, AppCompatTextView tvPlay, RelativeLayout rlAction, AppCompatImageView ivAction, AppCompatTextView tvAction) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llRoot = llRoot;
        this.tvIndex = tvIndex;
        this.ivPlayingAnim = ivPlayingAnim;
        this.tvName = tvName;
        this.tvSinger = tvSinger;
        this.rlPlay = rlPlay;
        this.ivPlay = ivPlay;
        this.tvPlay = tvPlay;
        this.rlAction = rlAction;
        this.ivAction = ivAction;
        this.tvAction = tvAction;
    }

    public abstract void setViewModel(@Nullable MainViewModel viewModel);

    @Nullable
    public MainViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setPosition(@Nullable int position);

    @Nullable
    public int getPosition() {
        return position;
    }

    public abstract void setParentPosition(@Nullable int parentPosition);

    @Nullable
    public int getParentPosition() {
        return parentPosition;
    }

    public abstract void setExtraHidden(@Nullable boolean extraHidden);

    @Nullable
    public boolean getExtraHidden() {
        return extraHidden;
    }

    @NonNull
    public static SongItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (SongItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_rv_play_music_log_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SongItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SongItemBinding bind(@NonNull View view) {
        return (SongItemBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_rv_play_music_log_list);
    }
}
