/*
 * Abstract binding for the frag_kg_like_music_list layout, exposing its left image view, parent
 * view and music list view together with a bindable ListItem that a subclass sets through
 * setListItem. The public bind and inflate methods hand the default DataBindingComponent to the
 * deprecated variants, which call ViewDataBinding with this layout id and cast the result.
 */
package qs.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.miudrive.kugou.R;
import com.qs.kugou.tv.ui.list.weight.BaseMusicListView;
import com.qs.kugou.tv.widget.LeftImageView;

import qs.music.ListItem;

public abstract class LikeMusicListBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final LeftImageView leftImageView;
    @androidx.annotation.NonNull
    public final View llParent;
    @androidx.annotation.NonNull
    public final BaseMusicListView musicListView;

    @androidx.databinding.Bindable
    protected ListItem listItem;

    /**
     * llParent is typed as plain View, so callers needing a specific layout class must cast it.
     */
    protected LikeMusicListBinding(Object obj, View view, int i, LeftImageView leftImageView, View llParent, BaseMusicListView musicListView) {
        super(obj, view, i);
        this.leftImageView = leftImageView;
        this.llParent = llParent;
        this.musicListView = musicListView;
    }

    @Deprecated
    public static LikeMusicListBinding bindDeprecated(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object obj) {
        return (LikeMusicListBinding) ViewDataBinding.bind(obj, view, R.layout.frag_kg_like_music_list);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static LikeMusicListBinding inflateDeprecated(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable ViewGroup viewGroup, boolean z, @androidx.annotation.Nullable Object obj) {
        // z is attachToParent, and viewGroup is nullable; with null, nothing is attached.
        return (LikeMusicListBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.frag_kg_like_music_list, viewGroup, z, obj);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static LikeMusicListBinding inflateDeprecatedNoRoot(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable Object obj) {
        // No parent is given, so the inflated root stays detached.
        return (LikeMusicListBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.frag_kg_like_music_list, null, false, obj);
    }

    public static LikeMusicListBinding bind(@androidx.annotation.NonNull View view) {
        return bindDeprecated(view, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static LikeMusicListBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable ViewGroup viewGroup, boolean z) {
        return inflateDeprecated(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Null until a ListItem has been set.
     */
    @androidx.annotation.Nullable
    public ListItem getListItem() {
        return this.listItem;
    }

    @androidx.annotation.NonNull
    public static LikeMusicListBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater) {
        return inflateDeprecatedNoRoot(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setListItem(@androidx.annotation.Nullable ListItem ListItem);
}
