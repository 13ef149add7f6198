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
 * Abstract binding for the fragment_history_music layout: the list of recently played songs.
 */
public abstract class FragmentHistoryMusicBinding extends ViewDataBinding {

    @NonNull
    public final BaseMusicListView musicListView;

    protected FragmentHistoryMusicBinding(Object _bindingComponent, View _root, int _localFieldCount, BaseMusicListView musicListView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.musicListView = musicListView;
    }

    @NonNull
    public static FragmentHistoryMusicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (FragmentHistoryMusicBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_history_music, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentHistoryMusicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentHistoryMusicBinding bind(@NonNull View view) {
        return (FragmentHistoryMusicBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_history_music);
    }
}
