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
import com.qs.kugou.tv.ui.list.weight.BaseMusicListView;
import qs.musiclist.MusicListState;

/**
 * Abstract binding for the fragment_collect_like layout. Layout of fragment collect like.
 */
public abstract class BaseMusicListBinding extends ViewDataBinding {
    @NonNull
    public final BaseMusicListView musicListView;
    @Bindable
    protected MusicListState viewModel;

    protected BaseMusicListBinding(Object _bindingComponent, View _root, int _localFieldCount, BaseMusicListView musicListView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.musicListView = musicListView;
    }

    public abstract void setViewModel(@Nullable MusicListState viewModel);

    @Nullable
    public MusicListState getViewModel() {
        return viewModel;
    }

    @NonNull
    public static BaseMusicListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (BaseMusicListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_collect_like, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BaseMusicListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static BaseMusicListBinding bind(@NonNull View view) {
        return (BaseMusicListBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_collect_like);
    }
}
