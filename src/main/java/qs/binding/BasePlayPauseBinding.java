package qs.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.miudrive.kugou.R;

/**
 * Abstract binding for the view_player_status layout. Layout of view player status.
 */
public abstract class BasePlayPauseBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView ivPlay;
    @NonNull
    public final AppCompatImageView ivPlaying;

    protected BasePlayPauseBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView ivPlay, AppCompatImageView ivPlaying) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivPlay = ivPlay;
        this.ivPlaying = ivPlaying;
    }

    @NonNull
    public static BasePlayPauseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (BasePlayPauseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_player_status, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BasePlayPauseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static BasePlayPauseBinding bind(@NonNull View view) {
        return (BasePlayPauseBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_player_status);
    }
}
