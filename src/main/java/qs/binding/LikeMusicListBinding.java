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

/**
 * Abstract binding for frag_kg_like_music_list. It exposes the left image, the parent view and the
 * music list; a subclass supplies setListItem.
 */
public abstract class LikeMusicListBinding extends ViewDataBinding {

    @qs.h.n0
    public final LeftImageView leftImageView;
    @qs.h.n0
    public final View llParent;
    @qs.h.n0
    public final BaseMusicListView musicListView;

    @qs.v1.a_2
    protected ListItem listItem;

    /**
     * i is the number of observable slots passed on to ViewDataBinding.
     */
    protected LikeMusicListBinding(Object obj, View view, int i, LeftImageView leftImageView, View llParent, BaseMusicListView musicListView) {
        super(obj, view, i);
        this.leftImageView = leftImageView;
        this.llParent = llParent;
        this.musicListView = musicListView;
    }

    @Deprecated
    public static LikeMusicListBinding bindDeprecated(@qs.h.n0 View view, @qs.h.p0 Object obj) {
        // The view must be the root of frag_kg_like_music_list for the cast to hold.
        return (LikeMusicListBinding) ViewDataBinding.bind(obj, view, R.layout.frag_kg_like_music_list);
    }

    @Deprecated
    @qs.h.n0
    public static LikeMusicListBinding inflateDeprecated(@qs.h.n0 LayoutInflater layoutInflater, @qs.h.p0 ViewGroup viewGroup, boolean z, @qs.h.p0 Object obj) {
        return (LikeMusicListBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.frag_kg_like_music_list, viewGroup, z, obj);
    }

    @Deprecated
    @qs.h.n0
    public static LikeMusicListBinding inflateDeprecatedNoRoot(@qs.h.n0 LayoutInflater layoutInflater, @qs.h.p0 Object obj) {
        // Inflated without a parent and not attached; the caller places the returned root.
        return (LikeMusicListBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.frag_kg_like_music_list, null, false, obj);
    }

    public static LikeMusicListBinding bind(@qs.h.n0 View view) {
        // Uses the default DataBindingComponent; the deprecated overloads take one explicitly.
        return bindDeprecated(view, DataBindingUtil.getDefaultComponent());
    }

    @qs.h.n0
    public static LikeMusicListBinding inflate(@qs.h.n0 LayoutInflater layoutInflater, @qs.h.p0 ViewGroup viewGroup, boolean z) {
        return inflateDeprecated(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @qs.h.p0
    public ListItem getListItem() {
        // Returns whatever the subclass stored, which may be null.
        return this.listItem;
    }

    @qs.h.n0
    public static LikeMusicListBinding inflate(@qs.h.n0 LayoutInflater layoutInflater) {
        return inflateDeprecatedNoRoot(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The subclass decides whether a new item requests a rebind.
     */
    public abstract void setListItem(@qs.h.p0 ListItem ListItem);
}
