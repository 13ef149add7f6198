/*
 * Binds one page of songs as rows with four action buttons, showing play, queue and favourite
 * state, and keeps focus on the same row and button across page loads. Play state is read from
 * PlayStatus on every bind. A current song gets a frame animation that runs while playing and is
 * reset when paused. Button focus records focusPosition and lastSelectedBt and reports the song to
 * BaseMusicListView. The first and last rows turn DPAD_UP and DPAD_DOWN into page requests.
 * resetData and appendData set updateFocus, so the next bind of the remembered row focuses the
 * remembered button.
 */
package app.ui.list.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.AnimationDrawable;
import android.os.Build;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zaltatro.ultimatetv.entity.Song;
import com.miudrive.kugou.R;
import com.qs.kugou.tv.ui.list.weight.BaseMusicListView;
import com.qs.kugou.tv.widget.MarqueeTextView;

import java.util.List;

import qs.base.BaseBindingAdapter;
import qs.binding.ItemBindingBase;
import app.ktv.support.SystemKtvConfig;
import qs.collect.FavoriteManager2;
import androidx.annotation.RequiresApi;
import app.ktv.facade.PlayStatus;
import app.prefs.AppPreferences;
import app.prefs.ButtonBackgroundRes;
import qs.config.DeviceUtils;
import app.prefs.FocusUtils;

public class SongListAdapter extends BaseBindingAdapter<Song> {

    /**
     * Row index within the page to focus on the next bind when updateFocus is true; restoreFocus
     * clamps it.
     */
    private int focusPosition = 0;
    /**
     * Button index 0 to 3 (rlSong, rlPlay, rlMic, rlMore) that last gained focus.
     */
    private int lastSelectedBt = 0;
    private boolean updateFocus = false;
    /**
     * Page number used for D-pad row numbering. It stays 0 until resetData or appendData sets it.
     */
    private int pageNo;
    private int pageSize;
    /**
     * Read once in the constructor from the PREF_MUSIC_MODEL preference. It is true only when that
     * value is 1, and each row receives it as the MV-priority flag.
     */
    private final boolean musicModelEnabled;
    private final BaseMusicListView listView;
    /**
     * When true, rows that are not playing use white text and all five icons are tinted white. It
     * takes effect on the next bind.
     */
    private boolean changeTextColor;
    /**
     * Row size variant passed to the binding; value 3 also selects the wider name widths in
     * updateTextColors.
     */
    private int itemSizeType;

    public SongListAdapter(Context context, List<Song> data, int layoutId, BaseMusicListView listView, int pageSize) {
        super(context, data, layoutId);
        this.changeTextColor = false;
        this.listView = listView;
        this.pageSize = pageSize;
        int musicModel = AppPreferences.getInstance().readInt("PREF_MUSIC_MODEL", AppPreferences.
                getInstance().getDefaultMusicPlayerModel());
        musicModelEnabled = musicModel == 1;
    }

    /**
     * Stops the frame animation and shows frame 0, leaving a still first frame on a paused row.
     */
    private static void resetAnimation(AnimationDrawable backgroundAnimation) {
        backgroundAnimation.stop();
        backgroundAnimation.selectDrawable(0);
    }

    private static void applyFocus(boolean focus, View itemView) {
        FocusUtils.setFocused(focus, itemView);
    }

    /**
     * Besides the row highlight and the icon/label swap, a gain of focus tells the list view which
     * song is focused.
     */
    private void onBtFocusChanged(View itemRl,int cur, MarqueeTextView[] textViews, int position,
                                  Song info, ImageView imageView, TextView textView, View v, boolean hasFocus) {
        setItemFocus(itemRl, cur, hasFocus, textViews);
        if (hasFocus) {
            lastSelectedBt = position;
            listView.onSongFocused(info);
        }
        imageView.setVisibility(hasFocus ? View.INVISIBLE : View.VISIBLE);
        textView.setVisibility(hasFocus  ? View.VISIBLE:View.INVISIBLE);
    }

    /**
     * Requests the previous page only on DPAD_UP key-down, and returns false so normal focus
     * movement still runs.
     */
    private boolean handleUpKey(View v, int keyCode, KeyEvent event) {
        if(listView!=null&&keyCode==KeyEvent.KEYCODE_DPAD_UP&&event.getAction()==KeyEvent.ACTION_DOWN){
            listView.previousPage(true,false);
        }
        return false;
    }

    /**
     * Same as handleUpKey for DPAD_DOWN and the next page.
     */
    private boolean handleDownKey(View v, int keyCode, KeyEvent event) {
        if(listView!=null&&keyCode==KeyEvent.KEYCODE_DPAD_DOWN&&event.getAction()==KeyEvent.ACTION_DOWN){
            listView.nextPage(true,false);
        }
        return false;
    }

    /**
     * Focus helpers in button-index order 0 to 3, run from runnables posted by restoreFocus.
     */
    private static void focusBtn0(ItemBindingBase itemRvHotContentBinding) {
        FocusUtils.requestFocus(itemRvHotContentBinding.rlSong);
    }

    private static void focusBtn1(ItemBindingBase itemRvHotContentBinding) {
        FocusUtils.requestFocus(itemRvHotContentBinding.rlPlay);
    }

    private static void focusBtn2(ItemBindingBase itemRvHotContentBinding) {
        FocusUtils.requestFocus(itemRvHotContentBinding.rlMic);
    }

     private static void focusBtn3(ItemBindingBase itemRvHotContentBinding) {
        FocusUtils.requestFocus(itemRvHotContentBinding.rlMore);
    }

    /**
     * The row highlight is posted and the marquee states change at once. Only a gain of focus
     * moves focusPosition.
     */
    private void setItemFocus(View itemRl,int cur, boolean hasFocus, MarqueeTextView... textViews) {
        itemRl.post(() -> applyFocus(hasFocus, itemRl));
        for (MarqueeTextView textView : textViews) {
            textView.setFocusState(hasFocus);
        }
        if (hasFocus) {
            focusPosition = cur;
        }
    }

    private void bindButtonFocus(View itemRl,Song info,RelativeLayout relativeLayout, ImageView imageView,TextView textView,int cur,int position,
                                 MarqueeTextView... textViews) {
        relativeLayout.setOnFocusChangeListener((v, hasFocus) -> onBtFocusChanged(itemRl,cur
                ,textViews, position, info,imageView,textView,v, hasFocus));
    }

    /**
     * Row 0 pages up and row pageSize - 1 pages down. The other rows clear any handler from an
     * earlier bind. With pageSize 1 the only row matches the first branch and pages up only.
     */
    private void bindKeyListeners(int position, View... views) {
        for (View view : views) {
            if (position == 0) {
                view.setOnKeyListener((v, keyCode, event) -> handleUpKey(v, keyCode, event));
            } else if (position == pageSize - 1) {
                view.setOnKeyListener((v, keyCode, event) -> handleDownKey(v, keyCode, event));
            } else {
                view.setOnKeyListener(null);
            }
        }
    }

    /**
     * In touch mode, the name marquees of the playing row are switched on and those of every other
     * row off. D-pad mode leaves them to button focus.
     */
    private void setRowFocus(ItemBindingBase itemRvHotContentBinding,boolean focus){
        if(DeviceUtils.isTouchMode()){
            itemRvHotContentBinding.tvSongName.setFocusState(focus);
            itemRvHotContentBinding.tvSingerName.setFocusState(focus);
        }
    }

    /**
     * Clamps focusPosition into the data; for example, 12 with 10 songs becomes 9, and an empty
     * page gives 0. On the target row it posts focus to the button named by lastSelectedBt. Values
     * outside 0 to 3 focus nothing.
     */
    private void restoreFocus(ItemBindingBase itemRvHotContentBinding, int cur) {
        if (focusPosition >= getDataCount()) {
            focusPosition = Math.max(getDataCount() - 1, 0);
        }

        if (updateFocus && focusPosition == cur) {
            if (lastSelectedBt == 0) {
                itemRvHotContentBinding.rlSong.post(() -> focusBtn0(itemRvHotContentBinding));
            } else if (lastSelectedBt == 1) {
                itemRvHotContentBinding.rlPlay.post(() -> focusBtn1(itemRvHotContentBinding));
            } else if (lastSelectedBt == 2) {
                itemRvHotContentBinding.rlMic.post(() -> focusBtn2(itemRvHotContentBinding));
            }  else if (lastSelectedBt == 3) {
                itemRvHotContentBinding.rlMore.post(() -> focusBtn3(itemRvHotContentBinding));
            }
        }
    }

    public void setChangeTextColor(boolean changeTextColor) {
        this.changeTextColor = changeTextColor;
    }

    /**
     * All state is read fresh on each bind, so rebinding a row is what refreshes its play, queue
     * and favourite display.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void bindItem(ViewDataBinding binding, Song item, int cur) {
        ItemBindingBase itemRvHotContentBinding = (ItemBindingBase) binding;
        boolean playSong = PlayStatus.isCurrentSong(item.songId);
        int number;

        // Touch mode numbers rows within the page. D-pad mode continues the count across pages;
        // for example, page 2 with pageSize 10 and cur 0 shows 11.
        if (DeviceUtils.isTouchMode()) {
            number = cur + 1;
        } else {
            number = (pageNo - 1) * pageSize + cur + 1;
        }

        itemRvHotContentBinding.setPosition(number);
        itemRvHotContentBinding.setViewModel(listView);
        itemRvHotContentBinding.setIsMvPriority(musicModelEnabled);
        itemRvHotContentBinding.setIsSongExist(PlayStatus.isQueued(item.songId));
        itemRvHotContentBinding.setIsPlayerSong(playSong);
        itemRvHotContentBinding.setResType(itemSizeType);
        itemRvHotContentBinding.setIsCollect(FavoriteManager2.getInstance().isFavorite(item.songId));
        // The MV is hidden when MVs are disabled, when the song has no MV id, or when its id
        // equals the number_minus_one string.
        itemRvHotContentBinding.setIsHideMv(!SystemKtvConfig.getInstance().isMvEnabled()|| TextUtils.isEmpty(item.getMvId()) || TextUtils.equals(context.getString(R.string.number_minus_one), item.getMvId()));

        //动画
        itemRvHotContentBinding.imgPlaying.setVisibility(playSong ? View.VISIBLE : View.INVISIBLE);

        if (playSong) { //当前播放歌曲
            // The first button shows text_pause and ic_stop while playing, and text_playing and
            // ic_k_play when paused or for other songs.
            boolean playing = PlayStatus.isPlaying();

            itemRvHotContentBinding.tvSong.setText(playing ? R.string.text_pause : R.string.text_playing);
            itemRvHotContentBinding.ivSong.setImageResource(playing ? R.drawable.ic_stop : R.drawable.ic_k_play);

            // The background is set again on every bind of the current song. The cast below
            // requires getPlayingAnimRes to give an AnimationDrawable.
            itemRvHotContentBinding.imgPlaying.setBackgroundResource(ButtonBackgroundRes.getPlayingAnimRes());
            AnimationDrawable backgroundAnimation = (AnimationDrawable) itemRvHotContentBinding.imgPlaying.getBackground();
            if (playing) {
                backgroundAnimation.start();
            } else {
                // When paused, the stop-and-reset is posted on the row root with a 150 ms delay.
                itemRvHotContentBinding.getRoot().postDelayed(() -> resetAnimation(backgroundAnimation), 150);
            }

        } else {
            itemRvHotContentBinding.tvSong.setText(R.string.text_playing);
            itemRvHotContentBinding.ivSong.setImageResource(R.drawable.ic_k_play);
            // Clearing the background removes any playing animation a view kept from showing the
            // current song earlier.
            itemRvHotContentBinding.imgPlaying.setBackgroundResource(0);
        }

        setRowFocus(itemRvHotContentBinding,playSong);
        // Small screens skip the width and colour updates and keep the layout's values.
        if(!DeviceUtils.isSmallScreen){
            updateTextColors(itemRvHotContentBinding,playSong);
        }

        // All four buttons follow the same first-row and last-row paging rule.
        bindKeyListeners(cur, itemRvHotContentBinding.rlSong, itemRvHotContentBinding.rlPlay
                , itemRvHotContentBinding.rlMic,itemRvHotContentBinding.rlMore);

        // Button indices 0 to 3 passed here must match the lastSelectedBt values that restoreFocus
        // maps to the focusBtn helpers.
        bindButtonFocus(itemRvHotContentBinding.getRoot(),item,itemRvHotContentBinding.rlSong,itemRvHotContentBinding.ivSong,itemRvHotContentBinding.tvSong,cur,0,itemRvHotContentBinding.tvSongName,itemRvHotContentBinding.tvSingerName);
        bindButtonFocus(itemRvHotContentBinding.getRoot(),item,itemRvHotContentBinding.rlPlay,itemRvHotContentBinding.ivCollect,itemRvHotContentBinding.tvCollect,cur,1,itemRvHotContentBinding.tvSongName,itemRvHotContentBinding.tvSingerName);
        bindButtonFocus(itemRvHotContentBinding.getRoot(),item,itemRvHotContentBinding.rlMic,itemRvHotContentBinding.ivMicrophone,itemRvHotContentBinding.tvMicrophone,cur,2,itemRvHotContentBinding.tvSongName,itemRvHotContentBinding.tvSingerName);
        bindButtonFocus(itemRvHotContentBinding.getRoot(),item,itemRvHotContentBinding.rlMore,itemRvHotContentBinding.ivDelete,itemRvHotContentBinding.tvDelete,cur,3,itemRvHotContentBinding.tvSongName,itemRvHotContentBinding.tvSingerName);

        restoreFocus(itemRvHotContentBinding, cur);
    }


    /**
     * Replaces the page without changing focusPosition or lastSelectedBt, so the same row and
     * button are focused again, clamped if the page is shorter.
     */
    public void resetData(List<Song> list, int pageNo) {
        updateFocus = true;
        this.pageNo = pageNo;
        super.setItems(list);
    }

    /**
     * Paging up focuses the new page's last row and paging down its first; a null or empty list
     * keeps the old position. Down replaces items with setItems and up uses updateDataUp.
     */
    public void appendData(List<Song> list, int pageNo, boolean up, boolean focus) {
        if (list != null && list.size() > 0) {
            focusPosition = up ? list.size() - 1 : 0;
        }

        updateFocus = focus;
        this.pageNo = pageNo;
        if (!up) {
            super.setItems(list);
        } else {
            super.updateDataUp(list);
        }
    }

    /**
     * Only rows bound afterwards use the new size for numbering and the last-row key rule.
     */
    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    /**
     * Read on the next bind, both for setResType and for the name width rule.
     */
    public void setItemSizeType(int itemSizeType) {
        this.itemSizeType = itemSizeType;
    }

    /**
     * Type 3 caps names at dp_280 and dp_260, and other types at dp_170 and dp_150. The playing
     * row uses themeColor. Other rows use white when changeTextColor is set, otherwise textColor,
     * with tipTextColor for the singer.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public void updateTextColors(ItemBindingBase itemRvHotContentBinding, boolean playSong) {
        if (itemRvHotContentBinding != null) {
            itemRvHotContentBinding.tvSongName.setMaxWidth(itemSizeType == 3 ? this.context.getResources().getDimensionPixelOffset(R.dimen.dp_280) : this.context.getResources().getDimensionPixelOffset(R.dimen.dp_170));
            itemRvHotContentBinding.tvSingerName.setMaxWidth(itemSizeType == 3 ? this.context.getResources().getDimensionPixelOffset(R.dimen.dp_260) : this.context.getResources().getDimensionPixelOffset(R.dimen.dp_150));

            itemRvHotContentBinding.tvPosition.setTextColor(androidx.core.content.ContextCompat.getColor(this.context, playSong ? R.color.themeColor : (changeTextColor ? R.color.white : R.color.textColor)));
            itemRvHotContentBinding.tvSongName.setTextColor(androidx.core.content.ContextCompat.getColor(this.context, playSong ? R.color.themeColor : (changeTextColor ? R.color.white : R.color.textColor)));
            itemRvHotContentBinding.tvSingerName.setTextColor(androidx.core.content.ContextCompat.getColor(this.context, playSong ? R.color.themeColor : (changeTextColor ? R.color.white : R.color.tipTextColor)));
            // Tint is set only in this branch; when changeTextColor is false the icons keep
            // whatever tint they already have.
            if (changeTextColor) {
                itemRvHotContentBinding.ivSong.setImageTintList(ColorStateList.valueOf(androidx.core.content.ContextCompat.getColor(this.context, R.color.white)));
                itemRvHotContentBinding.ivCollect.setImageTintList(ColorStateList.valueOf(androidx.core.content.ContextCompat.getColor(this.context, R.color.white)));
                itemRvHotContentBinding.ivAddOrGo.setImageTintList(ColorStateList.valueOf(androidx.core.content.ContextCompat.getColor(this.context, R.color.white)));
                itemRvHotContentBinding.ivMicrophone.setImageTintList(ColorStateList.valueOf(androidx.core.content.ContextCompat.getColor(this.context, R.color.white)));
                itemRvHotContentBinding.ivDelete.setImageTintList(ColorStateList.valueOf(androidx.core.content.ContextCompat.getColor(this.context, R.color.white)));
            }
        }
    }
}
