package qs.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.miudrive.kugou.R;
import com.qs.kugou.tv.ui.list.weight.BaseAccListView;
import com.qs.kugou.tv.widget.LeftImageView;

/**
 * Abstract binding for the frag_singer_acc_list layout. Accompaniments of one singer (SingerAccBaseFragment): singer header and the list.
 */
public abstract class FragmentSingerAccBinding extends ViewDataBinding {
    @NonNull
    public final View backgroundView;
    @NonNull
    public final LeftImageView singerHeaderView;
    @NonNull
    public final BaseAccListView accListView;

    protected FragmentSingerAccBinding(Object _bindingComponent, View _root, int _localFieldCount, View backgroundView, LeftImageView singerHeaderView, BaseAccListView accListView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backgroundView = backgroundView;
        this.singerHeaderView = singerHeaderView;
        this.accListView = accListView;
    }

    @NonNull
    public static FragmentSingerAccBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (FragmentSingerAccBinding) ViewDataBinding.inflateInternal(inflater, R.layout.frag_singer_acc_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSingerAccBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentSingerAccBinding bind(@NonNull View view) {
        return (FragmentSingerAccBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.frag_singer_acc_list);
    }
}
