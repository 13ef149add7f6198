package qs.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.leanback.widget.VerticalGridView;
import app.ui.list.adapter.SongListAdapter;
import com.miudrive.kugou.R;
import com.qs.kugou.tv.ui.list.weight.BaseMusicListView;
import com.qs.kugou.tv.widget.AnimatorView;
import com.qs.kugou.tv.widget.FocusTextView;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * Abstract binding for the view_touch_music_list layout. Touch song list (TouchMusicListView): a header with the collect and clear buttons, the list inside a load-more layout, the empty view, the footer and the icon added songs fly to.
 */
public abstract class ViewTouchMusicListBinding extends ViewDataBinding {
    @NonNull
    public final AnimatorView animator;
    @NonNull
    public final LinearLayout bottomLayout;
    @NonNull
    public final FocusTextView clearButton;
    @NonNull
    public final FocusTextView collectListButton;
    @NonNull
    public final LinearLayout collectListLayout;
    @NonNull
    public final FocusTextView collectProgramButton;
    @NonNull
    public final LinearLayout collectProgramLayout;
    @NonNull
    public final View emptyView;
    @NonNull
    public final LinearLayout headerLayout;
    @NonNull
    public final RefreshLayout loadMoreView;
    @NonNull
    public final VerticalGridView recyclerView;
    @Bindable
    protected SongListAdapter adapter;
    @Bindable
    protected BaseMusicListView baseView;

    protected ViewTouchMusicListBinding(Object _bindingComponent, View _root, int _localFieldCount, AnimatorView animator, LinearLayout bottomLayout, FocusTextView clearButton, FocusTextView collectListButton, LinearLayout collectListLayout, FocusTextView collectProgramButton, LinearLayout collectProgramLayout, View emptyView, LinearLayout headerLayout, RefreshLayout loadMoreView, VerticalGridView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.animator = animator;
        this.bottomLayout = bottomLayout;
        this.clearButton = clearButton;
        this.collectListButton = collectListButton;
        this.collectListLayout = collectListLayout;
        this.collectProgramButton = collectProgramButton;
        this.collectProgramLayout = collectProgramLayout;
        this.emptyView = emptyView;
        this.headerLayout = headerLayout;
        this.loadMoreView = loadMoreView;
        this.recyclerView = recyclerView;
    }

    public abstract void setAdapter(@Nullable SongListAdapter adapter);

    @Nullable
    public SongListAdapter getAdapter() {
        return adapter;
    }

    public abstract void setBaseView(@Nullable BaseMusicListView baseView);

    @Nullable
    public BaseMusicListView getBaseView() {
        return baseView;
    }

    @NonNull
    public static ViewTouchMusicListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (ViewTouchMusicListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_touch_music_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewTouchMusicListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ViewTouchMusicListBinding bind(@NonNull View view) {
        return (ViewTouchMusicListBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_touch_music_list);
    }
}
