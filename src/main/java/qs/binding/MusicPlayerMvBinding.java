/*
 * Declares the fields and factory methods for a binding over the music-player MV layout: seven
 * view references set once in the constructor, and a bindable view model that subclasses store
 * through setViewModel. The inflate and bind overloads that take no component pass
 * DataBindingUtil's default component to the overloads that do. Those overloads inflate or bind
 * R.layout.fragment_music_player_mv and cast the result to this type.
 */
package qs.binding;

import android.opengl.GLSurfaceView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.miudrive.kugou.R;
import com.qs.kugou.tv.widget.MarqueeTextView;
import com.qs.kugou.tv.widget.TitleTextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import qs.player.MusicPlayerMvViewModel;
import androidx.databinding.Bindable;

public abstract class MusicPlayerMvBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout flRoot;

    @NonNull
    public final AppCompatImageView imgPlaying;

    @NonNull
    public final TitleTextView ivBack;

    @NonNull
    public final AppCompatImageView ivMVImg;

    @NonNull
    public final LinearLayout llMvInfo;

    @NonNull
    public final GLSurfaceView mvGLSurfaceView;

    @NonNull
    public final MarqueeTextView tvSongName;

    /**
     * Protected so that a concrete subclass can assign it in setViewModel; getViewModel returns it
     * as it is and may return null.
     */
    @Bindable
    protected MusicPlayerMvViewModel viewModel;

    /**
     * Stores the given views without checks; _localFieldCount goes to ViewDataBinding as the
     * number of observable slots a subclass may register.
     */
    protected MusicPlayerMvBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flRoot,
        AppCompatImageView imgPlaying, TitleTextView ivBack, AppCompatImageView ivMVImg, LinearLayout llMvInfo,
        GLSurfaceView mvGLSurfaceView, MarqueeTextView tvSongName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flRoot = flRoot;
        this.imgPlaying = imgPlaying;
        this.ivBack = ivBack;
        this.ivMVImg = ivMVImg;
        this.llMvInfo = llMvInfo;
        this.mvGLSurfaceView = mvGLSurfaceView;
        this.tvSongName = tvSongName;
    }

    public abstract void setViewModel(@Nullable MusicPlayerMvViewModel viewModel);

    @Nullable
    public MusicPlayerMvViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static MusicPlayerMvBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MusicPlayerMvBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a hierarchy itself.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static MusicPlayerMvBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /** @Deprecated bind with dataBindingComponent*/
    @Deprecated
    @NonNull
    public static MusicPlayerMvBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // The cast assumes the layout resource yields a MusicPlayerMvBinding; if it does not, a
        // ClassCastException is thrown.
        return (MusicPlayerMvBinding) ViewDataBinding.inflateInternal(inflater,
            R.layout.fragment_music_player_mv, root, attachToRoot, component);
    }

    /** @Deprecated bind with dataBindingComponent*/
    @Deprecated
    @NonNull
    public static MusicPlayerMvBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return (MusicPlayerMvBinding) ViewDataBinding.inflateInternal(inflater,
            R.layout.fragment_music_player_mv, null, false, component);
    }

    /** @Deprecated bind with dataBindingComponent*/
    @Deprecated
    public static MusicPlayerMvBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Binds a view already inflated from this layout instead of inflating a new one.
        return (MusicPlayerMvBinding) ViewDataBinding.bind(component, view, R.layout.fragment_music_player_mv);
    }
}
