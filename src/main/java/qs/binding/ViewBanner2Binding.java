package qs.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.miudrive.kugou.R;

/**
 * Abstract binding for the view_banner_2 layout. Carousel banner with a focus frame (Banner2View).
 */
public abstract class ViewBanner2Binding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ImageView focusImage;

    protected ViewBanner2Binding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, ImageView focusImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.focusImage = focusImage;
    }

    @NonNull
    public static ViewBanner2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (ViewBanner2Binding) ViewDataBinding.inflateInternal(inflater, R.layout.view_banner_2, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewBanner2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ViewBanner2Binding bind(@NonNull View view) {
        return (ViewBanner2Binding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_banner_2);
    }
}
