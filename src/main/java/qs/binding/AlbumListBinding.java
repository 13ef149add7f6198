package qs.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.miudrive.kugou.R;
import com.qs.kugou.tv.ui.list.weight.BaseAlbumListView;

/**
 * Abstract binding for the fragment_purchased_album layout. Purchased albums tab (AlbumListFragment): the album list.
 */
public abstract class AlbumListBinding extends ViewDataBinding {
    @NonNull
    public final BaseAlbumListView albumListView;

    protected AlbumListBinding(Object _bindingComponent, View _root, int _localFieldCount, BaseAlbumListView albumListView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.albumListView = albumListView;
    }

    @NonNull
    public static AlbumListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (AlbumListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_purchased_album, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AlbumListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AlbumListBinding bind(@NonNull View view) {
        return (AlbumListBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_purchased_album);
    }
}
