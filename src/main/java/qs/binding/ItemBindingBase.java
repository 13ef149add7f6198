package qs.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.miudrive.kugou.R;
import com.qs.kugou.tv.ui.list.weight.BaseMusicListView;
import com.qs.kugou.tv.widget.FocusLinearLayout;
import com.qs.kugou.tv.widget.FocusRelativeLayout;
import com.qs.kugou.tv.widget.MarqueeTextView;
import com.zaltatro.ultimatetv.entity.Song;

/**
 * Abstract binding for the item_rv_base_music_list layout. Layout of item rv base music list.
 */
public abstract class ItemBindingBase extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView imgPlaying;
    @NonNull
    public final AppCompatImageView ivAddOrGo;
    @NonNull
    public final AppCompatImageView ivCollect;
    @NonNull
    public final AppCompatImageView ivDelete;
    @NonNull
    public final AppCompatImageView ivMicrophone;
    @NonNull
    public final AppCompatImageView ivSong;
    @NonNull
    public final FocusLinearLayout rootItem;
    @NonNull
    public final LinearLayout llTag;
    @NonNull
    public final FocusRelativeLayout rlSong;
    @NonNull
    public final FocusRelativeLayout rlPlay;
    @NonNull
    public final FocusRelativeLayout rlMore;
    @NonNull
    public final FocusRelativeLayout rlMic;
    @NonNull
    public final FocusRelativeLayout rlDelete;
    @NonNull
    public final AppCompatTextView tvAddOrGo;
    @NonNull
    public final TextView tvCollect;
    @NonNull
    public final AppCompatTextView tvDelete;
    @NonNull
    public final TextView tvMicrophone;
    @NonNull
    public final AppCompatTextView tvPosition;
    @NonNull
    public final MarqueeTextView tvSingerName;
    @NonNull
    public final AppCompatTextView tvSong;
    @NonNull
    public final MarqueeTextView tvSongName;
    @Bindable
    protected Song item;
    @Bindable
    protected Boolean isMvPriority;
    @Bindable
    protected Boolean isHideMv;
    @Bindable
    protected Boolean isSongExist;
    @Bindable
    protected Boolean isPlayerSong;
    @Bindable
    protected Integer position;
    @Bindable
    protected Integer resType;
    @Bindable
    protected Boolean isCollect;
    @Bindable
    protected BaseMusicListView viewModel;

    protected ItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView imgPlaying, AppCompatImageView ivAddOrGo, AppCompatImageView ivCollect, AppCompatImageView ivDelete, AppCompatImageView ivMicrophone, AppCompatImageView ivSong, FocusLinearLayout rootItem, LinearLayout llTag, FocusRelativeLayout rlSong, FocusRelativeLayout rlPlay, FocusRelativeLayout rlMore, FocusRelativeLayout rlMic, FocusRelativeLayout rlDelete, AppCompatTextView tvAddOrGo, TextView tvCollect, AppCompatTextView tvDelete, TextView tvMicrophone, AppCompatTextView tvPosition, MarqueeTextView tvSingerName, AppCompatTextView tvSong, MarqueeTextView tvSongName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgPlaying = imgPlaying;
        this.ivAddOrGo = ivAddOrGo;
        this.ivCollect = ivCollect;
        this.ivDelete = ivDelete;
        this.ivMicrophone = ivMicrophone;
        this.ivSong = ivSong;
        this.rootItem = rootItem;
        this.llTag = llTag;
        this.rlSong = rlSong;
        this.rlPlay = rlPlay;
        this.rlMore = rlMore;
        this.rlMic = rlMic;
        this.rlDelete = rlDelete;
        this.tvAddOrGo = tvAddOrGo;
        this.tvCollect = tvCollect;
        this.tvDelete = tvDelete;
        this.tvMicrophone = tvMicrophone;
        this.tvPosition = tvPosition;
        this.tvSingerName = tvSingerName;
        this.tvSong = tvSong;
        this.tvSongName = tvSongName;
    }

    public abstract void setItem(@Nullable Song item);

    @Nullable
    public Song getItem() {
        return item;
    }

    public abstract void setIsMvPriority(@Nullable Boolean isMvPriority);

    @Nullable
    public Boolean getIsMvPriority() {
        return isMvPriority;
    }

    public abstract void setIsHideMv(@Nullable Boolean isHideMv);

    @Nullable
    public Boolean getIsHideMv() {
        return isHideMv;
    }

    public abstract void setIsSongExist(@Nullable Boolean isSongExist);

    @Nullable
    public Boolean getIsSongExist() {
        return isSongExist;
    }

    public abstract void setIsPlayerSong(@Nullable Boolean isPlayerSong);

    @Nullable
    public Boolean getIsPlayerSong() {
        return isPlayerSong;
    }

    public abstract void setPosition(@Nullable Integer position);

    @Nullable
    public Integer getPosition() {
        return position;
    }

    public abstract void setResType(@Nullable Integer resType);

    @Nullable
    public Integer getResType() {
        return resType;
    }

    public abstract void setIsCollect(@Nullable Boolean isCollect);

    @Nullable
    public Boolean getIsCollect() {
        return isCollect;
    }

    public abstract void setViewModel(@Nullable BaseMusicListView viewModel);

    @Nullable
    public BaseMusicListView getViewModel() {
        return viewModel;
    }

    @NonNull
    public static ItemBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (ItemBindingBase) ViewDataBinding.inflateInternal(inflater, R.layout.item_rv_base_music_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemBindingBase inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemBindingBase bind(@NonNull View view) {
        return (ItemBindingBase) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_rv_base_music_list);
    }
}
