package qs.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.miudrive.kugou.R;
import com.qs.kugou.tv.ui.list.weight.BaseMusicListView;

/**
 * Abstract binding for the fragment_purchased_music layout. Purchased songs list (SongListFragment, SongListPresenter).
 */
public abstract class SongListBinding extends ViewDataBinding {
    @NonNull
    public final BaseMusicListView musicListView;

    protected SongListBinding(Object _bindingComponent, View _root, int _localFieldCount, BaseMusicListView musicListView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.musicListView = musicListView;
    }

    @NonNull
    public static SongListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (SongListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_purchased_music, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SongListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SongListBinding bind(@NonNull View view) {
        return (SongListBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_purchased_music);
    }
}
