/*
 * Binding for a song-list item layout that holds the name text view found in that layout and three
 * bindable values: a playlist, a position and a grid list view. Subclasses implement the setters
 * for those values, and the getters here read them back. Static inflate and bind overloads turn a
 * LayoutInflater or an existing view into an instance for that layout, and the shorter overloads
 * pass the data binding library's default component.
 */
package qs.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaltatro.ultimatetv.entity.Playlist;
import com.miudrive.kugou.R;
import com.qs.kugou.tv.ui.list.weight.GridListView;
import com.qs.kugou.tv.widget.MarqueeTextView;
import androidx.databinding.Bindable;

public abstract class ItemSongListBinding extends ViewDataBinding {
    @NonNull
    public final MarqueeTextView tvName;
    /**
     * Each bindable field may be null; the getters read these fields, and only subclass setters
     * write them.
     */
    @Bindable
    protected Playlist playlist;
    @Bindable
    protected Integer position;
    @Bindable
    protected GridListView gridListView;

    /**
     * The caller supplies the name view it has already located, and the local field count goes
     * unchanged to ViewDataBinding.
     */
    protected ItemSongListBinding(Object _bindingComponent, View _root, int _localFieldCount
            , MarqueeTextView tvName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvName = tvName;
    }

    public abstract void setPlaylist(@Nullable Playlist playlist);

    @Nullable
    public Playlist getPlaylist() {
        return playlist;
    }

    public abstract void setPosition(@Nullable Integer position);

    @Nullable
    public Integer getPosition() {
        return position;
    }

    public abstract void setGridListView(@Nullable GridListView gridListView);

    @Nullable
    public GridListView getGridListView() {
        return gridListView;
    }

    @NonNull
    public static ItemSongListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated layout is added to root, but the return value is
        // still this binding, not the parent.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSongListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSongListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only if the library maps this layout resource to a binding of this type.
        return (ItemSongListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_rv_songlist_list, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemSongListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflating with a null parent means no parent supplies layout parameters, and the root
        // view is not attached anywhere.
        return (ItemSongListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_rv_songlist_list, null, false, component);
    }

    public static ItemSongListBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSongListBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemSongListBinding) ViewDataBinding.bind(component, view, R.layout.item_rv_songlist_list);
    }
}
