/*
 * Declares the binding for the frag_player_music layout: five view references are set once by the
 * constructor, and two bindable variables, playerInfo and fullScreen, have setters that a concrete
 * subclass must supply. The static inflate and bind methods all go through
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id. Each uses
 * DataBindingUtil's default component unless a component is passed in, and casts the result to
 * this type.
 */
package qs.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.player.scene.PlayerSceneFragment;
import com.miudrive.kugou.R;
import com.qs.kugou.tv.ui.player.widget.NewMusicPlayerControlView;
import com.qs.kugou.tv.widget.FocusTextView;
import com.qs.kugou.tv.widget.LogoImageView;
import com.qs.kugou.tv.widget.PlayerGestureView;
import androidx.databinding.Bindable;

/**
 * 映射 frag_player_music.xml 自动化API
 * @see R.layout#frag_player_music
 * @see ViewDataBinding
 */
public abstract class PlayerMusicFragmentBinding extends ViewDataBinding {

    @NonNull
    public final FocusTextView vipTipView;
    /**
     * Written only through the abstract setter; getPlayerInfo returns null until a value is set.
     */
    @Bindable
    protected PlayerSceneFragment playerInfo;
    @NonNull
    public final PlayerGestureView gestureView;
    @NonNull
    public final FrameLayout rootFrame;
    /**
     * A boxed Boolean, so it can be null as well as true or false; getFullScreen returns null
     * until it is set.
     */
    @Bindable
    protected Boolean fullScreen;
    @NonNull
    public final LogoImageView logoView;
    @NonNull
    public final NewMusicPlayerControlView playerControlView;

    /**
     * Invokes {@link ViewDataBinding#ViewDataBinding(Object, View, int)} and stores the bound views.
     */
    protected PlayerMusicFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, LogoImageView ivLogo, NewMusicPlayerControlView playerControl, PlayerGestureView playerGestureView, FrameLayout rlRoot, FocusTextView tvVipTip) {
        // _localFieldCount is passed straight to ViewDataBinding as the number of observable slots
        // the subclass may register.
        super(_bindingComponent, _root, _localFieldCount);
        this.logoView = ivLogo;
        this.playerControlView = playerControl;
        this.gestureView = playerGestureView;
        this.rootFrame = rlRoot;
        this.vipTipView = tvVipTip;
    }


    @NonNull
    public static PlayerMusicFragmentBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent and without attaching, so the layout root's layout_* attributes
        // have no parent to produce LayoutParams.
        return inflateDefaultRoot(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PlayerMusicFragmentBinding inflateWithComponent(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean b, @Nullable final Object o) {
        // When b is true and viewGroup is not null, the inflated root is added to viewGroup.
        return (PlayerMusicFragmentBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.frag_player_music, viewGroup, b, o);
    }

    public abstract void setFullScreen(@Nullable Boolean b);

    @NonNull
    public static PlayerMusicFragmentBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean b) {
        return inflateWithComponent(layoutInflater, viewGroup, b, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public Boolean getFullScreen() {
        return this.fullScreen;
    }

    public abstract void setPlayerInfo(@Nullable PlayerSceneFragment fragment);

    @Deprecated
    @NonNull
    public static PlayerMusicFragmentBinding inflateDefaultRoot(@NonNull LayoutInflater view, @Nullable Object object) {
        return (PlayerMusicFragmentBinding) ViewDataBinding.inflateInternal(view, R.layout.frag_player_music, null, false, object);
    }

    public static PlayerMusicFragmentBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PlayerMusicFragmentBinding bindWithComponent(@NonNull View view, @Nullable Object o) {
        // For a view already inflated from frag_player_music; the cast throws ClassCastException
        // if the returned binding is not this type.
        return (PlayerMusicFragmentBinding)ViewDataBinding.bind(o, view, R.layout.frag_player_music);
    }

    @Nullable
    public PlayerSceneFragment getPlayerInfo() {
        return this.playerInfo;
    }
}
