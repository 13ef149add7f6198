package qs.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.dialog.MusicPlayLogDialog;
import com.miudrive.kugou.R;
import com.qs.kugou.tv.widget.MarqueeTextView;

/**
 * Abstract binding for the item_rv_play_music_log_title layout. One play-log title row (MusicLogAdapter).
 */
public abstract class MusicLogItemBinding extends ViewDataBinding {
    @NonNull
    public final View rlItem;
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final MarqueeTextView tvName;
    @NonNull
    public final TextView tvInfo;
    @Bindable
    protected MusicPlayLogDialog viewModel;
    @Bindable
    protected Integer position;
    @Bindable
    protected String title;

    protected MusicLogItemBinding(Object _bindingComponent, View _root, int _localFieldCount, View rlItem, ImageView ivIcon, MarqueeTextView tvName, TextView tvInfo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rlItem = rlItem;
        this.ivIcon = ivIcon;
        this.tvName = tvName;
        this.tvInfo = tvInfo;
    }

    public abstract void setViewModel(@Nullable MusicPlayLogDialog viewModel);

    @Nullable
    public MusicPlayLogDialog getViewModel() {
        return viewModel;
    }

    public abstract void setPosition(@Nullable Integer position);

    @Nullable
    public Integer getPosition() {
        return position;
    }

    public abstract void setTitle(@Nullable String title);

    @Nullable
    public String getTitle() {
        return title;
    }

    @NonNull
    public static MusicLogItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (MusicLogItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_rv_play_music_log_title, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MusicLogItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static MusicLogItemBinding bind(@NonNull View view) {
        return (MusicLogItemBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_rv_play_music_log_title);
    }
}
