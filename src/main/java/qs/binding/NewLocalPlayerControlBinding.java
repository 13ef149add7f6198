/*
 * Base binding for a local player control layout. It keeps references to three image views, a
 * control container, two seek bars and the current-time and end-time labels, plus one bindable
 * player control view whose setter subclasses implement. The inflate overloads create an instance
 * from the layout resource, and the bind overloads wrap a view that was already inflated. The
 * overloads without a component argument pass the data binding library's default component to the
 * deprecated overloads, which do the work.
 */
package qs.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.miudrive.kugou.R;
import com.qs.kugou.tv.ui.player.widget.NewLocalPlayerControlView;
import com.qs.kugou.tv.ui.player.widget.TextSeekBar;
import com.qs.kugou.tv.widget.FocusImageView;
import com.qs.kugou.tv.widget.FocusLinearLayout;
import com.qs.kugou.tv.widget.FocusSeekBar;
import androidx.databinding.Bindable;

public abstract class NewLocalPlayerControlBinding extends ViewDataBinding {
    @NonNull
    public final FocusImageView ivSet;
    @NonNull
    public final FocusImageView ivSwitch;
    @NonNull
    public final FocusImageView ivUpdate;
    @NonNull
    public final FocusLinearLayout llControl;
    @NonNull
    public final FocusSeekBar seekBar;
    @NonNull
    public final TextSeekBar seekBarTime;
    @NonNull
    public final AppCompatTextView tvCurrentTime;
    @NonNull
    public final AppCompatTextView tvEndTime;
    /**
     * getPlayerControlView reads this field, and it stays null until a subclass setter stores a
     * value.
     */
    @Bindable
    protected NewLocalPlayerControlView playerControlView;

    /**
     * The subclass locates the views and passes them in this parameter order; the local field
     * count goes unchanged to ViewDataBinding.
     */
    protected NewLocalPlayerControlBinding(Object _bindingComponent, View _root, int _localFieldCount
            , FocusImageView ivSet
            , FocusImageView ivSwitch
            , FocusImageView ivUpdate
            , FocusLinearLayout llControl
            , FocusSeekBar seekBar
            , TextSeekBar seekBarTime
            , AppCompatTextView tvCurrentTime
            , AppCompatTextView tvEndTime
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivSet = ivSet;
        this.ivSwitch = ivSwitch;
        this.ivUpdate = ivUpdate;
        this.llControl = llControl;
        this.seekBar = seekBar;
        this.seekBarTime = seekBarTime;
        this.tvCurrentTime = tvCurrentTime;
        this.tvEndTime = tvEndTime;
    }

    public abstract void setPlayerControlView(@Nullable NewLocalPlayerControlView playerControlView);

    @Nullable
    public NewLocalPlayerControlView getPlayerControlView() {
        return playerControlView;
    }

    @NonNull
    public static NewLocalPlayerControlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated layout is added to root; with false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NewLocalPlayerControlBinding inflate(@NonNull LayoutInflater inflater) {
        // This behaves like passing a null parent with attachToRoot false, so the result has no
        // parent.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static NewLocalPlayerControlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on the library mapping this layout resource to a binding of this type.
        return (NewLocalPlayerControlBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_new_local_player_control, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static NewLocalPlayerControlBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent, no layout parameters come from a container, and the caller must
        // attach the root itself.
        return (NewLocalPlayerControlBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_new_local_player_control, null, false, component);
    }

    public static NewLocalPlayerControlBinding bind(@NonNull View view) {
        // Use this to wrap a view inflated elsewhere that is the root of this same layout.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NewLocalPlayerControlBinding bind(@NonNull View view, @Nullable Object component) {
        return (NewLocalPlayerControlBinding) ViewDataBinding.bind(component, view, R.layout.view_new_local_player_control);
    }
}
