/*
 * Abstract binding type for R.layout.frag_kg_music_list: it holds the layout's three views as
 * final fields and a bindable ResourceSongsPresenter, and leaves setViewModel to the concrete
 * subclass. The static inflate and bind methods ask ViewDataBinding for the binding of that layout
 * and cast it to this type. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package qs.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.miudrive.kugou.R;
import com.qs.kugou.tv.ui.list.weight.BaseMusicListView;
import com.qs.kugou.tv.widget.LeftImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import app.id.ResourceSongsPresenter;

public abstract class MusicListBinding4 extends ViewDataBinding {

    @Nullable
    public ResourceSongsPresenter getViewModel() {
        // Returns whatever a subclass stored, or null before any set.
        return viewModel;
    }

    public abstract void setViewModel(
            @Nullable ResourceSongsPresenter ViewModel);
    // variables

    @Bindable
    protected ResourceSongsPresenter viewModel;
    // views
    @NonNull
    public final LeftImageView leftImageView;
    @NonNull
    public final View parentLayout;
    @NonNull
    public final BaseMusicListView musicListView;

    /**
     * _localFieldCount is forwarded to ViewDataBinding and sizes the observable slots the subclass
     * may register.
     */
    protected MusicListBinding4(Object _bindingComponent, View _root, int _localFieldCount,
            LeftImageView leftImageView,
            View parentLayout,
            BaseMusicListView musicListView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftImageView = leftImageView;
        this.parentLayout = parentLayout;
        this.musicListView = musicListView;
    }

    @Deprecated
    @NonNull
    public static MusicListBinding4 inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only if the binding registered for this layout extends MusicListBinding4.
        // With a null root, attachToRoot has no parent to attach to.
        return (MusicListBinding4) ViewDataBinding.inflateInternal(inflater, R.layout.frag_kg_music_list,
                root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static MusicListBinding4 inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (MusicListBinding4) ViewDataBinding.inflateInternal(inflater, R.layout.frag_kg_music_list, null,
                false, component);
    }

    @Deprecated
    public static MusicListBinding4 bind(@NonNull View view,
            @Nullable Object component) {
        // Binds a view already inflated from this layout instead of inflating a new one.
        return (MusicListBinding4) ViewDataBinding.bind(component, view, R.layout.frag_kg_music_list);
    }

    @NonNull
    public static MusicListBinding4 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Uses the default component set through DataBindingUtil, which is null unless one was
        // set.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MusicListBinding4 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static MusicListBinding4 bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
