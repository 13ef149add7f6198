package qs.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.miudrive.kugou.R;

/**
 * Abstract binding for the item_rv_single_grout_playlist_subtitle layout. Its screen is not in the first commit, so it is the root alone.
 */
public abstract class ItemRvSingleGroutPlaylistSubtitleBinding extends ViewDataBinding {

    protected ItemRvSingleGroutPlaylistSubtitleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ItemRvSingleGroutPlaylistSubtitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (ItemRvSingleGroutPlaylistSubtitleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_rv_single_grout_playlist_subtitle, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemRvSingleGroutPlaylistSubtitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemRvSingleGroutPlaylistSubtitleBinding bind(@NonNull View view) {
        return (ItemRvSingleGroutPlaylistSubtitleBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_rv_single_grout_playlist_subtitle);
    }
}
