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
 * Abstract binding for the dlg_new_recommend_playlist layout. Its screen is not in the first commit, so it is the root alone.
 */
public abstract class DlgNewRecommendPlaylistBinding extends ViewDataBinding {

    protected DlgNewRecommendPlaylistBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static DlgNewRecommendPlaylistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (DlgNewRecommendPlaylistBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dlg_new_recommend_playlist, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DlgNewRecommendPlaylistBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DlgNewRecommendPlaylistBinding bind(@NonNull View view) {
        return (DlgNewRecommendPlaylistBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dlg_new_recommend_playlist);
    }
}
