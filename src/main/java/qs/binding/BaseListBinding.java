package qs.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.id.MusicListModel;
import com.miudrive.kugou.R;
import com.qs.kugou.tv.ui.list.weight.BaseMusicListView;
import com.qs.kugou.tv.widget.LeftImageView;

/**
 * Abstract binding for the frag_kg_hot_single_music_list layout. Songs of one hot list: a left image and the list.
 */
public abstract class BaseListBinding extends ViewDataBinding {
    @NonNull
    public final LeftImageView leftImageView;
    @NonNull
    public final View rootView;
    @NonNull
    public final BaseMusicListView musicListView;
    @Bindable
    protected MusicListModel viewModel;

    protected BaseListBinding(Object _bindingComponent, View _root, int _localFieldCount, LeftImageView leftImageView, View rootView, BaseMusicListView musicListView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftImageView = leftImageView;
        this.rootView = rootView;
        this.musicListView = musicListView;
    }

    public abstract void setViewModel(@Nullable MusicListModel viewModel);

    @Nullable
    public MusicListModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static BaseListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (BaseListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.frag_kg_hot_single_music_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BaseListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static BaseListBinding bind(@NonNull View view) {
        return (BaseListBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.frag_kg_hot_single_music_list);
    }
}
