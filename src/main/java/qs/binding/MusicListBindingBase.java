package qs.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.id.SingerSongsPresenter;
import com.miudrive.kugou.R;
import com.qs.kugou.tv.ui.list.weight.BaseMusicListView;
import com.qs.kugou.tv.widget.LeftImageView;

/**
 * Abstract binding for the frag_kg_music_singer_list layout. Songs of a singer: a left image and the list.
 */
public abstract class MusicListBindingBase extends ViewDataBinding {
    @NonNull
    public final LeftImageView leftImageView;
    @NonNull
    public final View llParent;
    @NonNull
    public final BaseMusicListView musicListView;
    @Bindable
    protected SingerSongsPresenter viewModel;

    protected MusicListBindingBase(Object _bindingComponent, View _root, int _localFieldCount, LeftImageView leftImageView, View llParent, BaseMusicListView musicListView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftImageView = leftImageView;
        this.llParent = llParent;
        this.musicListView = musicListView;
    }

    public abstract void setModel(@Nullable SingerSongsPresenter model);

    @Nullable
    public SingerSongsPresenter getModel() {
        return viewModel;
    }

    @NonNull
    public static MusicListBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (MusicListBindingBase) ViewDataBinding.inflateInternal(inflater, R.layout.frag_kg_music_singer_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MusicListBindingBase inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static MusicListBindingBase bind(@NonNull View view) {
        return (MusicListBindingBase) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.frag_kg_music_singer_list);
    }
}
