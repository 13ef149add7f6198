package qs.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.miudrive.kugou.R;
import com.qs.kugou.tv.ui.list.weight.BaseMusicListView;
import com.qs.kugou.tv.widget.LeftImageView;

/**
 * Abstract binding for the frag_kg_music_daily_list layout. The daily recommended songs page: cover panel and song list.
 */
public abstract class DailyMusicListBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout parentLayout;
    @NonNull
    public final LeftImageView leftImageView;
    @NonNull
    public final BaseMusicListView musicListView;

    protected DailyMusicListBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout parentLayout, LeftImageView leftImageView, BaseMusicListView musicListView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.parentLayout = parentLayout;
        this.leftImageView = leftImageView;
        this.musicListView = musicListView;
    }

    @NonNull
    public static DailyMusicListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (DailyMusicListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.frag_kg_music_daily_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DailyMusicListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DailyMusicListBinding bind(@NonNull View view) {
        return (DailyMusicListBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.frag_kg_music_daily_list);
    }
}
