package qs.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.miudrive.kugou.R;
import com.qs.kugou.tv.ui.list.weight.SearchAccView;
import com.qs.kugou.tv.ui.list.weight.SingerHaveToAccView;

/**
 * Abstract binding for the dialog_fragment_k_song_pick layout. Song pick dialog: search list and a singer accompaniment list (KSongPickDialog).
 */
public abstract class KSongPickBinding extends ViewDataBinding {
    @NonNull
    public final SearchAccView searchAccView;
    @NonNull
    public final SingerHaveToAccView singerAccView;

    protected KSongPickBinding(Object _bindingComponent, View _root, int _localFieldCount, SearchAccView searchAccView, SingerHaveToAccView singerAccView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.searchAccView = searchAccView;
        this.singerAccView = singerAccView;
    }

    @NonNull
    public static KSongPickBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (KSongPickBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_fragment_k_song_pick, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static KSongPickBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static KSongPickBinding bind(@NonNull View view) {
        return (KSongPickBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_fragment_k_song_pick);
    }
}
