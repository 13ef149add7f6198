package qs.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.leanback.widget.VerticalGridView;
import com.miudrive.kugou.R;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import qs.adapter.LongAudioGridAdapter;

/**
 * Abstract binding for the view_touch_long_audio_grid layout. Touch grid of collected long audios (TouchLongAudioGridView): the grid inside a load-more layout.
 */
public abstract class ViewTouchLongAudioGridBinding extends ViewDataBinding {
    @NonNull
    public final VerticalGridView gridView;
    @NonNull
    public final RefreshLayout refreshLayout;
    @Bindable
    protected LongAudioGridAdapter adapter;

    protected ViewTouchLongAudioGridBinding(Object _bindingComponent, View _root, int _localFieldCount, VerticalGridView gridView, RefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.gridView = gridView;
        this.refreshLayout = refreshLayout;
    }

    public abstract void setAdapter(@Nullable LongAudioGridAdapter adapter);

    @Nullable
    public LongAudioGridAdapter getAdapter() {
        return adapter;
    }

    @NonNull
    public static ViewTouchLongAudioGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (ViewTouchLongAudioGridBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_touch_long_audio_grid, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewTouchLongAudioGridBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ViewTouchLongAudioGridBinding bind(@NonNull View view) {
        return (ViewTouchLongAudioGridBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_touch_long_audio_grid);
    }
}
