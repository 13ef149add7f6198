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
import app.ui.adapter.SongAdapter;
import com.miudrive.kugou.R;
import com.qs.kugou.tv.widget.MarqueeTextView;

/**
 * Abstract binding for the frag_music_player_log_list layout. Play log: a subtitle and the song grid.
 */
public abstract class BaseSutTitleListBinding extends ViewDataBinding {
    @NonNull
    public final MarqueeTextView tvSutTitle;
    @NonNull
    public final VerticalGridView gridView;
    @Bindable
    protected SongAdapter mItemAdapter;

    protected BaseSutTitleListBinding(Object _bindingComponent, View _root, int _localFieldCount, MarqueeTextView tvSutTitle, VerticalGridView gridView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvSutTitle = tvSutTitle;
        this.gridView = gridView;
    }

    public abstract void setItemAdapter(@Nullable SongAdapter itemAdapter);

    @Nullable
    public SongAdapter getItemAdapter() {
        return mItemAdapter;
    }

    @NonNull
    public static BaseSutTitleListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (BaseSutTitleListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.frag_music_player_log_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BaseSutTitleListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static BaseSutTitleListBinding bind(@NonNull View view) {
        return (BaseSutTitleListBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.frag_music_player_log_list);
    }
}
