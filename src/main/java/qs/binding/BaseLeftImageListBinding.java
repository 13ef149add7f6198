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
import com.qs.kugou.tv.widget.LeftImageView;

/**
 * Abstract binding for the frag_kg_collect_play_list layout. Songs of a collected playlist: a left image and the list.
 */
public abstract class BaseLeftImageListBinding extends ViewDataBinding {
    @NonNull
    public final LeftImageView leftImageView;
    @NonNull
    public final View rootLayout;
    @NonNull
    public final BaseMusicListView musicListView;

    protected BaseLeftImageListBinding(Object _bindingComponent, View _root, int _localFieldCount, LeftImageView leftImageView, View rootLayout, BaseMusicListView musicListView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftImageView = leftImageView;
        this.rootLayout = rootLayout;
        this.musicListView = musicListView;
    }

    @NonNull
    public static BaseLeftImageListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (BaseLeftImageListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.frag_kg_collect_play_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BaseLeftImageListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static BaseLeftImageListBinding bind(@NonNull View view) {
        return (BaseLeftImageListBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.frag_kg_collect_play_list);
    }
}
