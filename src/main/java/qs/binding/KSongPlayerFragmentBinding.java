/*
 * Declares the binding for the frag_ksong_player layout: public references to its karaoke player
 * views, the bound PlayerViewModel, and static factories that inflate or bind that layout. Each
 * factory without a component argument forwards to its deprecated twin with DataBindingUtil's
 * default component. That twin calls ViewDataBinding.inflateInternal or bind with
 * R.layout.frag_ksong_player. A concrete subclass supplies setPlayerState and the actual binding
 * work.
 */
package qs.binding;

import android.opengl.GLSurfaceView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.qs.kugou.tv.ui.player.widget.KSongCodeScanView;
import com.qs.kugou.tv.ui.player.widget.KSongControlView;
import com.qs.kugou.tv.ui.player.widget.KSongPreludeView;
import com.qs.kugou.tv.ui.player.widget.KtvTrebleLineView;
import com.qs.kugou.tv.ui.player.widget.NewSingerPhotoImageSwitcher;
import com.qs.kugou.tv.widget.FocusRelativeLayout;
import com.qs.kugou.tv.widget.LogoImageView;
import com.qs.kugou.tv.widget.PlayerGestureView;
import com.qs.kugou.tv.widget.TitleTextView;
import com.miudrive.kugou.R;
import qs.player.PlayerViewModel;
import androidx.databinding.Bindable;

public abstract class KSongPlayerFragmentBinding extends ViewDataBinding {
    @NonNull
    public final NewSingerPhotoImageSwitcher imageSwitcher;
    @NonNull
    public final LogoImageView ivLogo;
    @NonNull
    public final KSongCodeScanView kSongCodeScanView;
    @NonNull
    public final KSongControlView kSongControlView;
    @NonNull
    public final KSongPreludeView kSongPreludeView;
    @NonNull
    public final GLSurfaceView ktvGLSurfaceView;
    @NonNull
    public final KtvTrebleLineView ktvTrebleLineView;
    @NonNull
    public final PlayerGestureView playerGestureView;
    @NonNull
    public final FocusRelativeLayout rlRoot;
    @NonNull
    public final TitleTextView tvBack;
    @NonNull
    public final AppCompatTextView tvSingTime;
    @NonNull
    public final View viewShape;
    /**
     * Holds the PlayerViewModel that the subclass stores; getPlayerState returns it unchanged, and
     * it is null until one is set.
     */
    @Bindable
    protected PlayerViewModel mState;

    /**
     * Each view argument is stored as is in the matching final field; _localFieldCount tells the
     * base class how many observables to track.
     */
    protected KSongPlayerFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , NewSingerPhotoImageSwitcher imageSwitcher, LogoImageView ivLogo, KSongCodeScanView kSongCodeScanView
        , KSongControlView kSongControlView, KSongPreludeView kSongPreludeView, GLSurfaceView ktvGLSurfaceView
        , KtvTrebleLineView ktvTrebleLineView, PlayerGestureView playerGestureView, FocusRelativeLayout rlRoot
        , TitleTextView tvBack, AppCompatTextView tvSingTime, View viewShape
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageSwitcher = imageSwitcher;
        this.ivLogo = ivLogo;
        this.kSongCodeScanView = kSongCodeScanView;
        this.kSongControlView = kSongControlView;
        this.kSongPreludeView = kSongPreludeView;
        this.ktvGLSurfaceView = ktvGLSurfaceView;
        this.ktvTrebleLineView = ktvTrebleLineView;
        this.playerGestureView = playerGestureView;
        this.rlRoot = rlRoot;
        this.tvBack = tvBack;
        this.tvSingTime = tvSingTime;
        this.viewShape = viewShape;
    }

    @Deprecated
    @NonNull
    public static KSongPlayerFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // root supplies the layout parameters; with attachToRoot true the inflated tree is also
        // added to it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.frag_ksong_player, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static KSongPlayerFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the root view is neither attached nor given a container's
        // layout parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.frag_ksong_player, null, false, component);
    }

    @Deprecated
    public static KSongPlayerFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view as this layout and casts the base result to this type.
        return (KSongPlayerFragmentBinding)bind(component, view, R.layout.frag_ksong_player);
    }

    @NonNull
    public static KSongPlayerFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static KSongPlayerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Same as the two-argument bind with the default component, for a view already inflated from
     * frag_ksong_player.
     */
    public static KSongPlayerFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setPlayerState(@Nullable PlayerViewModel playerViewModel);

    @Nullable
    public PlayerViewModel getPlayerState() {
        return mState;
    }
}
