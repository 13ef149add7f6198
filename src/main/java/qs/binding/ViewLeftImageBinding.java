package qs.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.miudrive.kugou.R;
import com.qs.kugou.tv.widget.TitleTextView;

/**
 * Abstract binding for the view_left_image layout. Left panel with a title and three stacked covers (LeftImageView).
 */
public abstract class ViewLeftImageBinding extends ViewDataBinding {
    @NonNull
    public final TitleTextView titleView;
    @NonNull
    public final ImageView ivCoverBack;
    @NonNull
    public final ImageView ivCoverMiddle;
    @NonNull
    public final ImageView ivCoverFront;
    @Bindable
    protected String songName;
    @Bindable
    protected String singerName;

    protected ViewLeftImageBinding(Object _bindingComponent, View _root, int _localFieldCount, TitleTextView titleView, ImageView ivCoverBack, ImageView ivCoverMiddle, ImageView ivCoverFront) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.ivCoverBack = ivCoverBack;
        this.ivCoverMiddle = ivCoverMiddle;
        this.ivCoverFront = ivCoverFront;
    }

    public abstract void setSongName(@Nullable String songName);

    @Nullable
    public String getSongName() {
        return songName;
    }

    public abstract void setSingerName(@Nullable String singerName);

    @Nullable
    public String getSingerName() {
        return singerName;
    }

    @NonNull
    public static ViewLeftImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (ViewLeftImageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_left_image, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewLeftImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ViewLeftImageBinding bind(@NonNull View view) {
        return (ViewLeftImageBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_left_image);
    }
}
