/*
 * Binds one song row to a Song and a set of Boolean and Integer flags, drives the row's texts,
 * icons, colours, visibility and alpha, and routes the row's clicks to a BaseMusicListView. Each
 * setter stores its value, sets one dirty bit under a lock and calls requestRebind.
 * executeBindings then snapshots and clears the bits, computes values only for the groups whose
 * bits are set, and writes only the views tied to those groups. While computing, it ORs extra high
 * bits into its local copy to record which branch was taken, and later steps test those bits. The
 * click listeners are created once in the constructor, are attached on a full rebind, and read the
 * current fields only when a click happens.
 */
package qs.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.zaltatro.ultimatetv.entity.Song;
import com.miudrive.kugou.R;
import com.qs.kugou.tv.ui.list.weight.BaseMusicListView;
import com.qs.kugou.tv.widget.FocusLinearLayout;
import com.qs.kugou.tv.widget.FocusRelativeLayout;
import com.qs.kugou.tv.widget.MarqueeTextView;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import qs.callback.ClickListener;
import qs.callback.ItemLongClickListener;
import qs.config.AppConfig;
import androidx.databinding.DataBindingComponent;
import androidx.appcompat.content.res.AppCompatResources;
import qs.config.DeviceUtils;

/**
 * Implements both callback interfaces so that this one instance receives every click and long
 * click of the row. The fields item, isHideMv, resType, viewModel and so on are declared in
 * ItemBindingBase and are only read and written here.
 */
public class ItemSongBinding extends ItemBindingBase implements ItemLongClickListener.LongClickCallback, ClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * Each listener is built with one of these ids; onClick switches on them, and HANDLER_ID_1
     * goes only to the long-click listener, which ignores the id.
     */
    private static final int HANDLER_ID_0 = 1;
    private static final int HANDLER_ID_1 = 2;
    private static final int HANDLER_ID_2 = 3;
    private static final int HANDLER_ID_3 = 4;
    private static final int HANDLER_ID_4 = 5;
    private static final int HANDLER_ID_5 = 6;
    private static final int HANDLER_ID_6 = 7;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgPlaying, 17);
        sViewsWithIds.put(R.id.llTag, 18);
        sViewsWithIds.put(R.id.ivSong, 19);
        sViewsWithIds.put(R.id.tvSong, 20);
        sViewsWithIds.put(R.id.ivMicrophone, 21);
        sViewsWithIds.put(R.id.tvMicrophone, 22);
        sViewsWithIds.put(R.id.ivDelete, 23);
        sViewsWithIds.put(R.id.tvDelete, 24);
    }

    @NonNull
    private final AppCompatTextView tvVipTag;
    @NonNull
    private final AppCompatTextView tvQuality;
    @NonNull
    private final AppCompatTextView tvAccompany;
    @NonNull
    private final AppCompatTextView tvUnplayable;
    @Nullable
    private final View.OnLongClickListener mLongClickCallback;
    @Nullable
    private final View.OnClickListener mFavoriteClickCallback;
    @Nullable
    private final View.OnClickListener mPlayClickCallback;
    @Nullable
    private final View.OnClickListener mMvClickCallback;
    @Nullable
    private final View.OnClickListener mMoreClickCallback;
    @Nullable
    private final View.OnClickListener mDeleteClickCallback;
    @Nullable
    private final View.OnClickListener mAddClickCallback;

    // Bits 0x1..0x100 mark changed variables, 0x200 requests a full rebind.
    private long mDirtyFlags = -1L;

    public ItemSongBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // mapBindings walks the inflated tree and fills the 25 slots that the private constructor
        // then casts to the row's views.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 25, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The flags are read and cleared in one locked step, so a setter running during this pass
        // marks a bit for the next pass instead of having it wiped.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // The fields are copied into locals so that the whole pass works on one consistent set of
        // values.
        Song item = this.item;
        Boolean isHideMv = this.isHideMv;
        Boolean isSongExist = this.isSongExist;
        Boolean isPlayerSong = this.isPlayerSong;
        Integer position = this.position;
        Integer resType = this.resType;
        Boolean isCollect = this.isCollect;
        long itemFlags = dirtyFlags & 0x201L;
        int vipTagVisibility;
        float rlMvAlpha;
        String songName;
        int playableCode;
        String singerName;
        int unplayableVisibility;
        String highestQuality;
        boolean playableCodeFlag;
        if (itemFlags != 0L) {
            int hasAccompany;
            int isVipSong;
            // A null item binds as an empty row: no texts, accompany count 0 (rlMic alpha 0.3), and
            // the VIP tag and unplayable label GONE.
            if (item != null) {
                highestQuality = String.valueOf(item.getHighestQuality());
                hasAccompany = item.getHasAccompany();
                songName = item.getSongName();
                playableCode = item.getPlayableCode();
                isVipSong = item.isVipSong();
                singerName = item.getSingerName();
            } else {
                highestQuality = null;
                songName = null;
                singerName = null;
                hasAccompany = 0;
                isVipSong = 0;
                playableCode = 0;
            }
            boolean accompanyAvailable = hasAccompany == 1;
            playableCodeFlag = playableCode == 4;
            boolean vipSong = isVipSong == 1;
            // These high bits record the branch that was taken; bit 0x2000000000, for example,
            // means the song has an accompaniment.
            if (itemFlags != 0L) {
                dirtyFlags |= accompanyAvailable ? 0x2000000000L : 0x1000000000L;
            }
            if ((dirtyFlags & 0x201L) != 0L) {
                dirtyFlags |= playableCodeFlag ? 0x2000L : 0x1000L;
            }
            if ((dirtyFlags & 0x201L) != 0L) {
                dirtyFlags |= vipSong ? 0x20000000L : 0x10000000L;
            }
            // With hasAccompany 1, rlMic is fully opaque; any other value, such as 0 or 2, dims it
            // to 0.3.
            rlMvAlpha = accompanyAvailable ? 1.0f : 0.3f;
            // The unplayable label is VISIBLE only for playableCode 4, and the VIP tag only when
            // isVipSong is 1; otherwise both are GONE.
            unplayableVisibility = playableCodeFlag ? 0 : 8;
            vipTagVisibility = vipSong ? 0 : 8;
        } else {
            songName = null;
            singerName = null;
            highestQuality = null;
            rlMvAlpha = 0.0f;
            unplayableVisibility = 0;
            vipTagVisibility = 0;
            playableCodeFlag = false;
            playableCode = 0;
        }
        // A dirty resType or a full rebind sets exactly one bit of each pair: 0x40000 on TV and
        // 0x80000 off TV, 0x80000000000000 on TV and 0x40000000000000 off TV. Later steps test
        // these bits as TV or non-TV checks.
        long deviceFlags = dirtyFlags & 0x240L;
        if (deviceFlags != 0L) {
            if (deviceFlags != 0L) {
                dirtyFlags |= !DeviceUtils.isTv() ? 0x80000L : 0x40000L;
            }
            if ((dirtyFlags & 0x200L) != 0L) {
                dirtyFlags |= DeviceUtils.isTv() ? 0x200000000L : 0x100000000L;
            }
            if ((dirtyFlags & 0x240L) != 0L) {
                dirtyFlags |= DeviceUtils.isTv() ? 0x80000000000000L : 0x40000000000000L;
            }
        }
        boolean actionEnabled;
        boolean mvNotHidden;
        int accompanyVisibility;
        if ((dirtyFlags & 0x205L) != 0L) {
            // safeUnbox turns a null Boolean into false, so an unset isHideMv behaves like false.
            boolean hideMv = ViewDataBinding.safeUnbox(isHideMv);
            if ((dirtyFlags & 0x204L) != 0L) {
                dirtyFlags |= hideMv ? 0x800000000L : 0x400000000L;
            }
            // tvAccompany is GONE when isHideMv is true and VISIBLE otherwise.
            accompanyVisibility = (dirtyFlags & 0x204L) != 0L && hideMv ? 8 : 0;
            // Row actions start as enabled; only the step near the end lowers this, and only when
            // isHideMv is true.
            actionEnabled = true;
            mvNotHidden = !hideMv;
            if ((dirtyFlags & 0x205L) != 0L) {
                // Bit 0x40000000 marks isHideMv as true in this pass, and the playable-code steps
                // below run only under it.
                dirtyFlags |= mvNotHidden ? 0x80000000L : 0x40000000L;
            }
        } else {
            actionEnabled = true;
            mvNotHidden = false;
            accompanyVisibility = 0;
        }
        long songExistFlags = dirtyFlags & 0x208L;
        Drawable addIcon;
        String addText;
        if (songExistFlags != 0L) {
            boolean songExist = ViewDataBinding.safeUnbox(isSongExist);
            if (songExistFlags != 0L) {
                if (songExist) {
                    dirtyFlags |= 0x800000000000L | 0x20000000000000L;
                } else {
                    dirtyFlags |= 0x400000000000L | 0x10000000000000L;
                }
            }
            // A song that already exists shows the go-to icon and text; any other song, including
            // a null isSongExist, shows the add icon and text.
            addIcon = AppCompatResources.getDrawable(this.ivAddOrGo.getContext(), songExist ? R.drawable.ic_player_song : R.drawable.ic_add_song);
            addText = this.tvAddOrGo.getResources().getString(songExist ? R.string.button_go_to : R.string.button_add);
        } else {
            addText = null;
            addIcon = null;
        }
        long playerSongFlags = dirtyFlags & 0x210L;
        int singerColor;
        int songNameColor;
        int indexVisibility;
        if (playerSongFlags != 0L) {
            boolean playerSong = ViewDataBinding.safeUnbox(isPlayerSong);
            if (playerSongFlags != 0L) {
                if (playerSong) {
                    dirtyFlags |= 0x800L | 0x20000L | 0x200000000000L;
                } else {
                    dirtyFlags |= 0x400L | 0x10000L | 0x100000000000L;
                }
            }
            songNameColor = ViewDataBinding.getColorFromResource(this.tvSongName, !playerSong ? R.color.textColor : R.color.themeColor);
            singerColor = ViewDataBinding.getColorFromResource(this.tvSingerName, playerSong ? R.color.themeColor : R.color.textColorA);
            // 4 is INVISIBLE, so the position number disappears for the playing song while still
            // taking up its space in the row.
            indexVisibility = playerSong ? 4 : 0;
        } else {
            indexVisibility = 0;
            singerColor = 0;
            songNameColor = 0;
        }
        long rootFlags = dirtyFlags & 0x200L;
        int mvVisibility;
        if (rootFlags != 0L) {
            // Read only on a full rebind. A later change to the feature flag reaches rlMic only
            // after invalidateAll.
            boolean featureEnabled = AppConfig.FeatureFlags.isEnabled();
            if (rootFlags != 0L) {
                dirtyFlags |= featureEnabled ? 0x800000L : 0x400000L;
            }
            mvVisibility = featureEnabled ? 0 : 8;
        } else {
            mvVisibility = 0;
        }
        String positionText;
        if ((dirtyFlags & 0x220L) != 0L) {
            // A null position unboxes to 0 and shows as "0".
            positionText = String.valueOf(ViewDataBinding.safeUnbox(position));
        } else {
            positionText = null;
        }
        long collectFlags = dirtyFlags & 0x280L;
        String collectText;
        Drawable collectIcon;
        if (collectFlags != 0L) {
            boolean collected = ViewDataBinding.safeUnbox(isCollect);
            if (collectFlags != 0L) {
                if (collected) {
                    dirtyFlags |= 0x8000000000L | 0x2000000000000L;
                } else {
                    dirtyFlags |= 0x4000000000L | 0x1000000000000L;
                }
            }
            // Collected songs get the collected text and icon; any other value, including null,
            // gets the collect ones.
            collectText = this.tvCollect.getResources().getString(collected ? R.string.button_collected : R.string.button_collect);
            collectIcon = AppCompatResources.getDrawable(this.ivCollect.getContext(), collected ? R.drawable.ic_k_collected : R.drawable.ic_list_collect);
        } else {
            collectText = null;
            collectIcon = null;
        }
        // Runs only when isHideMv is true. The item is read again because playableCode keeps its
        // default 0 when only isHideMv changed in this pass.
        long mvHiddenFlags = dirtyFlags & 0x40000000L;
        boolean playableCodeIs0;
        if (mvHiddenFlags != 0L) {
            if (item != null) {
                playableCode = item.getPlayableCode();
            }
            playableCodeIs0 = playableCode == 0;
            if (mvHiddenFlags != 0L) {
                dirtyFlags |= playableCodeIs0 ? 0x200000L : 0x100000L;
            }
        } else {
            playableCodeIs0 = false;
        }
        boolean resTypeIs12;
        // resTypeIs12 is computed only on TV (bits 0x40000 and 0x40000000000000). Elsewhere it
        // stays false, and rlSong is hidden off TV anyway.
        if ((dirtyFlags & 0x40000000040000L) != 0L) {
            // Because one of the two device bits is set whenever 0x240 is dirty, this comparison
            // runs both on and off TV; a null resType compares as 0.
            resTypeIs12 = ViewDataBinding.safeUnbox(resType) == 12;
            if ((dirtyFlags & 0x40000000000000L) != 0L) {
                // Bit 0x4000 is set only off TV when resType is not 12.
                dirtyFlags |= resTypeIs12 ? 0x8000L : 0x4000L;
            }
        } else {
            resTypeIs12 = false;
        }
        long addDeviceFlags = dirtyFlags & 0x240L;
        boolean addHiddenByDevice;
        if (addDeviceFlags != 0L) {
            // rlSong is GONE off TV, and on TV when resType is 3 or 12. On TV with resType 5, for
            // example, it stays VISIBLE.
            addHiddenByDevice = !DeviceUtils.isTv() || resTypeIs12;
            if (addDeviceFlags != 0L) {
                // Bit 0x4000000000000 is set only on TV when resType is not 12.
                dirtyFlags |= addHiddenByDevice ? 0x8000000000000L : 0x4000000000000L;
            }
        } else {
            addHiddenByDevice = false;
        }
        if ((dirtyFlags & 0x100000L) != 0L) {
            // When playableCode is nonzero in the isHideMv path, the flag is recomputed because
            // playableCode may have just been read again from the item.
            playableCodeFlag = playableCode == 4;
            if ((dirtyFlags & 0x201L) != 0L) {
                dirtyFlags |= playableCodeFlag ? 0x2000L : 0x1000L;
            }
        }
        boolean addHidden;
        boolean moreShown;
        if ((dirtyFlags & 0x4000000004000L) != 0L) {
            int resTypeValue = ViewDataBinding.safeUnbox(resType);
            // addHidden is true only on TV with resType 3, and moreShown is true only off TV with
            // resType 17.
            addHidden = (dirtyFlags & 0x4000000000000L) != 0L && resTypeValue == 3;
            moreShown = (dirtyFlags & 0x4000L) != 0L && resTypeValue == 17;
        } else {
            moreShown = false;
            addHidden = false;
        }
        long moreFlags = dirtyFlags & 0x40000000000000L;
        int moreVisibility;
        if (moreFlags != 0L) {
            // Off TV, rlMore is VISIBLE for resType 12 or 17 and GONE for any other value; resType
            // 5, for example, gives GONE.
            if (resTypeIs12) {
                moreShown = true;
            }
            if (moreFlags != 0L) {
                dirtyFlags |= moreShown ? 0x2000000L : 0x1000000L;
            }
            moreVisibility = !moreShown ? 8 : 0;
        } else {
            moreVisibility = 0;
        }
        long playableFlags = dirtyFlags & 0x40000000L;
        if (playableFlags != 0L) {
            if (playableCodeIs0) {
                playableCodeFlag = true;
            }
            if (playableFlags != 0L) {
                dirtyFlags |= playableCodeFlag ? 0x8000000L : 0x4000000L;
            }
        } else {
            playableCodeFlag = false;
        }
        long addFlags = dirtyFlags & 0x240L;
        int addVisibility;
        if (addFlags != 0L) {
            if (addHiddenByDevice) {
                addHidden = true;
            }
            if (addFlags != 0L) {
                dirtyFlags |= addHidden ? 0x80000000000L : 0x40000000000L;
            }
            addVisibility = addHidden ? 8 : 0;
        } else {
            addVisibility = 0;
        }
        if ((dirtyFlags & 0x240L) != 0L) {
            // On TV, rlMore is always GONE. When 0x240 is not dirty the value is reset to 0 but
            // never written, because the write is gated by the same mask.
            if (DeviceUtils.isTv()) {
                moreVisibility = 8;
            }
        } else {
            moreVisibility = 0;
        }
        // In the isHideMv path, playable ends up true when playableCode is 0, 3 or 4. For example,
        // code 3 leaves the flag false, sets 0x4000000 and matches here, while code 2 stays false.
        boolean playable = (0x4000000L & dirtyFlags) != 0L && playableCode == 3;
        if ((dirtyFlags & 0x40000000L) != 0L) {
            if (playableCodeFlag) {
                playable = true;
            }
        } else {
            playable = false;
        }
        long actionFlags = dirtyFlags & 0x205L;
        float actionAlpha;
        if (actionFlags != 0L) {
            // With isHideMv false, actions stay enabled at alpha 1.0. With isHideMv true and
            // playableCode 2, they drop to alpha 0.3. The result dims both rlDelete and rlPlay.
            if (!mvNotHidden) {
                actionEnabled = playable;
            }
            if (actionFlags != 0L) {
                dirtyFlags |= actionEnabled ? 0x20000000000L : 0x10000000000L;
            }
            actionAlpha = actionEnabled ? 1.0f : 0.3f;
        } else {
            actionAlpha = 0.0f;
        }
        // Apply phase: each block writes only the views of its own mask, and because every mask
        // includes 0x200, invalidateAll rewrites all of them.
        if ((dirtyFlags & 0x208L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.ivAddOrGo, addIcon);
            TextViewBindingAdapter.setText(this.tvAddOrGo, addText);
        }
        if ((dirtyFlags & 0x280L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.ivCollect, collectIcon);
            TextViewBindingAdapter.setText(this.tvCollect, collectText);
        }
        if ((dirtyFlags & 0x200L) != 0) {
            // Listeners are set only on a full rebind; they read the fields when clicked, so a
            // later variable change needs no reattachment. rlPlay is GONE on TV.
            rootItem.setOnClickListener(mPlayClickCallback);
            rootItem.setOnLongClickListener(mLongClickCallback);
            rlDelete.setOnClickListener(mDeleteClickCallback);
            rlSong.setOnClickListener(mAddClickCallback);
            rlMore.setOnClickListener(mMoreClickCallback);
            rlMic.setOnClickListener(mMvClickCallback);
            rlMic.setVisibility(mvVisibility);
            rlPlay.setOnClickListener(mFavoriteClickCallback);
            rlPlay.setVisibility(DeviceUtils.isTv() ? 8 : 0);
        }
        if ((dirtyFlags & 0x201L) != 0) {
            tvVipTag.setVisibility(vipTagVisibility);
            TextViewBindingAdapter.setText(this.tvQuality, highestQuality);
            tvUnplayable.setVisibility(unplayableVisibility);
            TextViewBindingAdapter.setText(tvSingerName, singerName);
            TextViewBindingAdapter.setText(tvSongName, songName);
            // View.setAlpha exists from API level 11, hence the build check before both alpha
            // writes.
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                rlMic.setAlpha(rlMvAlpha);
            }
        }
        if ((dirtyFlags & 0x204L) != 0) {
            tvAccompany.setVisibility(accompanyVisibility);
        }
        if ((dirtyFlags & 0x205L) != 0) {
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                rlDelete.setAlpha(actionAlpha);
                rlPlay.setAlpha(actionAlpha);
            }
        }
        if ((dirtyFlags & 0x240L) != 0) {
            // rlSong becomes GONE off TV, or on TV when resType is 3 or 12.
            rlSong.setVisibility(addVisibility);
            rlMore.setVisibility(moreVisibility);
        }
        if ((dirtyFlags & 0x220L) != 0) {
            TextViewBindingAdapter.setText(tvPosition, positionText);
        }
        if ((dirtyFlags & 0x210L) != 0) {
            // The playing song shows its name and singer in themeColor; other songs use textColor
            // for the name and textColorA for the singer.
            tvPosition.setVisibility(indexVisibility);
            tvSingerName.setTextColor(singerColor);
            tvSongName.setTextColor(songNameColor);
        }
    }

    @Override
    public void setIsCollect(@Nullable Boolean isCollect) {
        this.isCollect = isCollect;
        synchronized (this) {
            this.mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public void setIsHideMv(@Nullable Boolean isHideMv) {
        this.isHideMv = isHideMv;
        synchronized (this) {
            this.mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public void setIsMvPriority(@Nullable Boolean isMvPriority) {
        this.isMvPriority = isMvPriority;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public void setIsPlayerSong(@Nullable Boolean isPlayerSong) {
        this.isPlayerSong = isPlayerSong;
        synchronized (this) {
            this.mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public void setIsSongExist(@Nullable Boolean isSongExist) {
        this.isSongExist = isSongExist;
        synchronized (this) {
            this.mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    public void setItem(@Nullable Song item) {
        this.item = item;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    public void setPosition(@Nullable Integer position) {
        this.position = position;
        synchronized (this) {
            this.mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    public void setResType(@Nullable Integer resType) {
        this.resType = resType;
        synchronized (this) {
            this.mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable BaseMusicListView viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    /**
     * Slots 0 to 24 are cast to the row's views. setTag(null) clears the tags that mapBindings
     * used to find them. The listeners are built before invalidateAll so that the first pass,
     * which is a full rebind, can attach them.
     */
    private ItemSongBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0
                , (AppCompatImageView) bindings[17], (AppCompatImageView) bindings[10], (AppCompatImageView) bindings[13], (AppCompatImageView) bindings[23]
                , (AppCompatImageView) bindings[21], (AppCompatImageView) bindings[19], (FocusLinearLayout) bindings[0], (LinearLayout) bindings[18]
                , (FocusRelativeLayout) bindings[9], (FocusRelativeLayout) bindings[12], (FocusRelativeLayout) bindings[16], (FocusRelativeLayout) bindings[15]
                , (FocusRelativeLayout) bindings[8], (AppCompatTextView) bindings[11], (TextView) bindings[14], (AppCompatTextView) bindings[24]
                , (TextView) bindings[22], (AppCompatTextView) bindings[1], (MarqueeTextView) bindings[7], (AppCompatTextView) bindings[20]
                , (MarqueeTextView) bindings[2]
        );

        this.ivAddOrGo.setTag(null);
        this.ivCollect.setTag(null);
        this.rootItem.setTag(null);
        this.tvVipTag = (AppCompatTextView) bindings[3];
        this.tvVipTag.setTag(null);
        this.tvQuality = (AppCompatTextView) bindings[4];
        this.tvQuality.setTag(null);
        this.tvAccompany = (AppCompatTextView) bindings[5];
        this.tvAccompany.setTag(null);
        this.tvUnplayable = (AppCompatTextView) bindings[6];
        this.tvUnplayable.setTag(null);
        this.rlDelete.setTag(null);
        this.rlSong.setTag(null);
        this.rlMore.setTag(null);
        this.rlMic.setTag(null);
        this.rlPlay.setTag(null);
        this.tvAddOrGo.setTag(null);
        this.tvCollect.setTag(null);
        this.tvPosition.setTag(null);
        this.tvSingerName.setTag(null);
        this.tvSongName.setTag(null);
        setRootTag(view);
        this.mLongClickCallback = new ItemLongClickListener(this, HANDLER_ID_1);
        this.mFavoriteClickCallback = new ClickListener(this, HANDLER_ID_2);
        this.mPlayClickCallback = new ClickListener(this, HANDLER_ID_0);
        this.mMvClickCallback = new ClickListener(this, HANDLER_ID_5);
        this.mMoreClickCallback = new ClickListener(this, HANDLER_ID_6);
        this.mDeleteClickCallback = new ClickListener(this, HANDLER_ID_3);
        this.mAddClickCallback = new ClickListener(this, HANDLER_ID_4);
        invalidateAll();
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        if (35 == variableId) {
            setItem((Song) value);
        } else if (23 == variableId) {
            setIsMvPriority((Boolean) value);
        } else if (21 == variableId) {
            setIsHideMv((Boolean) value);
        } else if (34 == variableId) {
            setIsSongExist((Boolean) value);
        } else if (30 == variableId) {
            setIsPlayerSong((Boolean) value);
        } else if (50 == variableId) {
            setPosition((Integer) value);
        } else if (54 == variableId) {
            setResType((Integer) value);
        } else if (19 == variableId) {
            setIsCollect((Boolean) value);
        } else if (67 == variableId) {
            setViewModel((BaseMusicListView) value);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flags are replaced rather than ORed, which loses no work because 0x200 alone
            // satisfies every mask in executeBindings.
            this.mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object value, int fieldId) {
        return false;
    }

    @Override
    public final boolean onLongClick(int sourceId, android.view.View view) {
        final BaseMusicListView viewModel = this.viewModel;
        final Song item = this.item;
        final Integer position = this.position;
        if (viewModel != null) {
            return viewModel.onItemLongClick(item, ViewDataBinding.safeUnbox(position));
        }
        return false;
    }

    @Override
    public final void onClick(int sourceId, android.view.View view) {
        switch (sourceId) {
            case ItemSongBinding.HANDLER_ID_0: {
                final Song item = this.item;
                final Boolean isMvPriority = this.isMvPriority;
                BaseMusicListView viewModel = this.viewModel;
                final Boolean isHideMv = this.isHideMv;
                if ((viewModel != null ? 1 : 0) != 0) {
                    viewModel.onSongClick(item, isHideMv, isMvPriority);
                }
                break;
            }
            case ItemSongBinding.HANDLER_ID_2: {
                final Song item = this.item;
                final Boolean isMvPriority = this.isMvPriority;
                BaseMusicListView viewModel = this.viewModel;
                final Boolean isHideMv = this.isHideMv;
                if ((viewModel != null ? 1 : 0) != 0) {
                    viewModel.onSongClick(item, isHideMv, isMvPriority);
                }
                break;
            }
            case ItemSongBinding.HANDLER_ID_3: {
                final Boolean isPlayerSong = this.isPlayerSong;
                final Song item = this.item;
                final Boolean isMvPriority = this.isMvPriority;
                BaseMusicListView viewModel = this.viewModel;
                final Boolean isHideMv = this.isHideMv;
                final Boolean isSongExist = this.isSongExist;
                if ((viewModel != null ? 1 : 0) != 0) {
                    viewModel.onAddOrGoClick(view, item, isHideMv, isMvPriority, isPlayerSong, isSongExist);
                }
                break;
            }
            case ItemSongBinding.HANDLER_ID_4: {
                final Song item = this.item;
                BaseMusicListView viewModel = this.viewModel;
                if ((viewModel != null ? 1 : 0) != 0) {
                    viewModel.onCollectClick(view, item);
                }
                break;
            }
            case ItemSongBinding.HANDLER_ID_5: {
                final Song item = this.item;
                BaseMusicListView viewModel = this.viewModel;
                if ((viewModel != null ? 1 : 0) != 0) {
                    viewModel.onMicClick(item);
                }
                break;
            }
            case ItemSongBinding.HANDLER_ID_6: {
                final Song item = this.item;
                final Integer position = this.position;
                BaseMusicListView viewModel = this.viewModel;
                if ((viewModel != null ? 1 : 0) != 0) {
                    // A null position reaches onDeleteClick as 0.
                    viewModel.onDeleteClick(item, ViewDataBinding.safeUnbox(position));
                }
                break;
            }
        }
    }
}
