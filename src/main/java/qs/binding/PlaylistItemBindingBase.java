package qs.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.miudrive.kugou.R;
import com.qs.kugou.tv.ui.list.weight.GridListView;
import com.qs.kugou.tv.widget.MarqueeTextView;
import com.zaltatro.ultimatetv.entity.Playlist;

/**
 * Abstract binding for the item_rv_songlist_list layout. Layout of item rv songlist list.
 */
public abstract class PlaylistItemBindingBase extends ViewDataBinding {
    @NonNull
    public final MarqueeTextView tvName;
    @Bindable
    protected Playlist mItem;
    @Bindable
    protected Integer mPosition;
    @Bindable
    protected GridListView mGridListView;

    protected PlaylistItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount, MarqueeTextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvName = tvName;
    }

    public abstract void setItem(@Nullable Playlist item);

    @Nullable
    public Playlist getItem() {
        return mItem;
    }

    public abstract void setPosition(@Nullable Integer position);

    @Nullable
    public Integer getPosition() {
        return mPosition;
    }

    public abstract void setGridListView(@Nullable GridListView gridListView);

    @Nullable
    public GridListView getGridListView() {
        return mGridListView;
    }

    @NonNull
    public static PlaylistItemBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (PlaylistItemBindingBase) ViewDataBinding.inflateInternal(inflater, R.layout.item_rv_songlist_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PlaylistItemBindingBase inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PlaylistItemBindingBase bind(@NonNull View view) {
        return (PlaylistItemBindingBase) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_rv_songlist_list);
    }
}
