package qs.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.miudrive.kugou.R;
import com.qs.kugou.tv.widget.FloatView;
import com.qs.kugou.tv.widget.RotateView;

/**
 * Abstract binding for the float_view layout. The floating music ball with cover and playback buttons.
 */
public abstract class FloatViewBinding extends ViewDataBinding {
    @NonNull
    public final View viewLandscape;
    @NonNull
    public final LinearLayout layoutBackground;
    @NonNull
    public final ImageView ivTryListen;
    @NonNull
    public final ImageView ivCover;
    @NonNull
    public final RotateView rotateView;
    @NonNull
    public final ImageView ivPrevious;
    @NonNull
    public final ImageView ivPlay;
    @NonNull
    public final ImageView ivNext;
    @Bindable
    protected FloatView view;

    protected FloatViewBinding(Object _bindingComponent, View _root, int _localFieldCount, View viewLandscape, LinearLayout layoutBackground, ImageView ivTryListen, ImageView ivCover, RotateView rotateView, ImageView ivPrevious, ImageView ivPlay, ImageView ivNext) {
        super(_bindingComponent, _root, _localFieldCount);
        this.viewLandscape = viewLandscape;
        this.layoutBackground = layoutBackground;
        this.ivTryListen = ivTryListen;
        this.ivCover = ivCover;
        this.rotateView = rotateView;
        this.ivPrevious = ivPrevious;
        this.ivPlay = ivPlay;
        this.ivNext = ivNext;
    }

    public abstract void setView(@Nullable FloatView view);

    @Nullable
    public FloatView getView() {
        return view;
    }

    @NonNull
    public static FloatViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (FloatViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.float_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FloatViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FloatViewBinding bind(@NonNull View view) {
        return (FloatViewBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.float_view);
    }
}
