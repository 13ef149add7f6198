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
 * Abstract binding for the item_rv_set_music_related layout. Its screen is not in the first commit, so it is the root alone.
 */
public abstract class ItemRvSetMusicRelatedBinding extends ViewDataBinding {

    protected ItemRvSetMusicRelatedBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ItemRvSetMusicRelatedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (ItemRvSetMusicRelatedBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_rv_set_music_related, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemRvSetMusicRelatedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemRvSetMusicRelatedBinding bind(@NonNull View view) {
        return (ItemRvSetMusicRelatedBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_rv_set_music_related);
    }
}
