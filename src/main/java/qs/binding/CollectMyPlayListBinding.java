/*
 * Holds the views of the fragment_collect_my_play_list layout and a bindable PlaylistModel,
 * leaving setPlaylist to a concrete subclass. The static bind and inflate methods pass
 * DataBindingUtil's default component to the deprecated overloads, which call the data binding
 * library and cast its result to this type.
 */
package qs.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.miudrive.kugou.R;
import com.qs.kugou.tv.ui.list.weight.BasePlaylistGridView;
import com.qs.kugou.tv.widget.FocusLinearLayout;
import com.qs.kugou.tv.widget.NavigationVipView;
import androidx.databinding.Bindable;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import qs.playlist.PlaylistModel;

/**
 * 收藏歌单页面。
 */
public abstract class CollectMyPlayListBinding extends ViewDataBinding {

    /**
     * 管理收藏按钮。
     */
    @NonNull
    public final FocusLinearLayout llManagement;

    /**
     * 更新歌单按钮。
     */
    @NonNull
    public final FocusLinearLayout llUpdate;

    /**
     * 会员引导入口。
     */
    @NonNull
    public final NavigationVipView llVip;

    /**
     * 收藏歌单网格。
     */
    @NonNull
    public final BasePlaylistGridView playlistGridView;

    /**
     * 歌单项容器。
     */
    @Nullable
    public final RelativeLayout rlItem;

    /**
     * 管理收藏文案。
     */
    @NonNull
    public final TextView tvManagement;

    /**
     * getPlaylist returns this field as stored, so it reads null until something assigns it.
     */
    @Bindable
    protected PlaylistModel playlist;

    /**
     * The subclass passes the number of local fields it tracks through to ViewDataBinding, and the
     * six views are kept in the order of the parameters.
     */
    protected CollectMyPlayListBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,
            FocusLinearLayout managementView,
            FocusLinearLayout updateView,
            NavigationVipView vipView,
            BasePlaylistGridView playlistView,
            RelativeLayout rlItemView,
            TextView tvManagementView) {
        super(bindingComponent, root, localFieldCount);
        this.llManagement = managementView;
        this.llUpdate = updateView;
        this.llVip = vipView;
        this.playlistGridView = playlistView;
        // rlItem is the only view field marked @Nullable, so code that uses it must check it
        // first.
        this.rlItem = rlItemView;
        this.tvManagement = tvManagementView;
    }

    public abstract void setPlaylist(@Nullable PlaylistModel playlist);

    @Nullable
    public PlaylistModel getPlaylist() {
        return playlist;
    }

    @Deprecated
    public static CollectMyPlayListBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
        // The view must already be inflated from fragment_collect_my_play_list, because that
        // layout id is fixed here.
        return (CollectMyPlayListBinding)bind(component, view, R.layout.fragment_collect_my_play_list);
    }

    @Deprecated
    @NonNull
    public static CollectMyPlayListBinding inflateWithComponentAndRoot(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the caller must add
        // the returned root view itself.
        return (CollectMyPlayListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_collect_my_play_list, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static CollectMyPlayListBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the inflated root is not attached and gets no layout parameters
        // from a parent.
        return (CollectMyPlayListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_collect_my_play_list, null, false, component);
    }

    public static CollectMyPlayListBinding bind(@NonNull View view) {
        // This method and the two inflate overloads below use the component from
        // DataBindingUtil.getDefaultComponent() and go through the deprecated methods above.
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CollectMyPlayListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithComponentAndRoot(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CollectMyPlayListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

}
