/*
 * Binds one song row of a list. It holds nine bound values (song, flags, position, resource type
 * and list view) and turns them into texts, icons, visibilities and alphas for the row's views. It
 * also routes the row's clicks and its long click to the list view. Each setter stores its value,
 * sets one bit in mDirtyFlags and asks for a rebind; executeBindings then takes and clears those
 * bits under the lock and rewrites only the views whose masks match. Bit 0x200 stands for a full
 * invalidation and is in every mask that guards a view write, so invalidateAll redraws everything
 * and is the only path that attaches listeners.
 */
package qs.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.zaltatro.ultimatetv.entity.Song;
import com.miudrive.kugou.R;
import com.qs.kugou.tv.ui.list.weight.BaseMusicListView;

import qs.adapters.DrawableBinder;
import qs.adapters.TextBinder;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import qs.callback.OnClickCallback;
import qs.callback.OnLongClickCallback;
import qs.config.FeatureFlags;
import androidx.databinding.DataBindingComponent;
import qs.res.DrawableUtils;
import qs.config.DeviceUtils;

/**
 * Views with expressions or listeners are handed to ItemBindingBase; the four quality and
 * visibility text views stay private to this class.
 */
public class SongListItemBinding extends ItemBindingBase implements OnClickCallback.Listener, OnLongClickCallback.Listener {
  /**
   * No included layouts, so mapBindings has nothing to merge in.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps ids of views that carry no binding expression to slots 17 to 24 of the 25-slot bindings
   * array, after the tagged views at 0 to 16.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.imgPlaying, 17);
    sViewsWithIds.put(R.id.llTag, 18);
    sViewsWithIds.put(R.id.ivSong, 19);
    sViewsWithIds.put(R.id.tvSong, 20);
    sViewsWithIds.put(R.id.ivMicrophone, 21);
    sViewsWithIds.put(R.id.tvMicrophone, 22);
    sViewsWithIds.put(R.id.ivDelete, 23);
    sViewsWithIds.put(R.id.tvDelete, 24);
  }
  /**
   * Click forwarders built in the constructor, each carrying the source id that onClick switches
   * on: mCallback1 is 1, mCallback2 is 3, mCallback3 is 4, mCallback4 is 5, mCallback5 is 6,
   * mCallback6 is 7.
   */
  @Nullable
  private final android.view.View.OnClickListener mCallback5;
  @Nullable
  private final android.view.View.OnClickListener mCallback6;
  @Nullable
  private final android.view.View.OnClickListener mCallback4;
  @Nullable
  private final android.view.View.OnClickListener mCallback2;
  @Nullable
  private final android.view.View.OnClickListener mCallback1;
  @Nullable
  private final android.view.View.OnClickListener mCallback3;
  /**
   * Long-click forwarder with source id 2; onLongClick does not look at the id.
   */
  @Nullable
  private final android.view.View.OnLongClickListener mCallback7;
  @NonNull
  private final AppCompatTextView tvQualityOne;
  @NonNull
  private final AppCompatTextView tvQualityTwo;
  @NonNull
  private final AppCompatTextView tvVisibilityOne;
  @NonNull
  private final AppCompatTextView tvVisibilityTwo;

  /**
   * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x200 alone.
   */
  private long mDirtyFlags = -1;

  /**
   * mapBindings walks root and fills 25 slots, tagged views by their tag index and the rest
   * through sViewsWithIds.
   */
  public SongListItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
  }
  private SongListItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast must match the type of the view at that slot in the layout, or a
    // ClassCastException is thrown here.
    super(bindingComponent, root, 0
      , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
      , (com.qs.kugou.tv.widget.FocusLinearLayout) bindings[0]
      , (android.widget.LinearLayout) bindings[18]
      , (com.qs.kugou.tv.widget.FocusRelativeLayout) bindings[9]
      , (com.qs.kugou.tv.widget.FocusRelativeLayout) bindings[12]
      , (com.qs.kugou.tv.widget.FocusRelativeLayout) bindings[16]
      , (com.qs.kugou.tv.widget.FocusRelativeLayout) bindings[15]
      , (com.qs.kugou.tv.widget.FocusRelativeLayout) bindings[8]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
      , (android.widget.TextView) bindings[14]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
      , (android.widget.TextView) bindings[22]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
      , (com.qs.kugou.tv.widget.MarqueeTextView) bindings[7]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
      , (com.qs.kugou.tv.widget.MarqueeTextView) bindings[2]
      );
    // Each tagged view has its tag cleared once captured; the views at slots 17 to 24 are not
    // touched.
    this.ivAddOrGo.setTag(null);
    this.ivCollect.setTag(null);
    this.rootItem.setTag(null);
    this.tvQualityOne = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
    this.tvQualityOne.setTag(null);
    this.tvQualityTwo = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
    this.tvQualityTwo.setTag(null);
    this.tvVisibilityOne = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
    this.tvVisibilityOne.setTag(null);
    this.tvVisibilityTwo = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
    this.tvVisibilityTwo.setTag(null);
    this.rlSong.setTag(null);
    this.rlPlay.setTag(null);
    this.rlMore.setTag(null);
    this.rlMic.setTag(null);
    this.rlDelete.setTag(null);
    this.tvAddOrGo.setTag(null);
    this.tvCollect.setTag(null);
    this.tvPosition.setTag(null);
    this.tvSingerName.setTag(null);
    this.tvSongName.setTag(null);
    setRootTag(root);
    // listeners
    mCallback7 = new OnLongClickCallback(this, 2);
    // The ids passed here pair with the onClick cases; the listeners reach the views only in
    // executeBindings, under bit 0x200.
    mCallback6 = new OnClickCallback(this, 7);
    mCallback4 = new OnClickCallback(this, 5);
    mCallback2 = new OnClickCallback(this, 3);
    mCallback1 = new OnClickCallback(this, 1);
    mCallback3 = new OnClickCallback(this, 4);
    mCallback5 = new OnClickCallback(this, 6);
    // Must run last: it relies on the callbacks above, and its 0x200 bit makes the first pass set
    // every view and attach every listener.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Plain assignment is enough, because every view-writing mask contains 0x200, so older
        // pending bits add nothing.
        mDirtyFlags = 512;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any bit counts, including 0x2 and 0x100, which no view mask tests.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // An unknown id changes nothing and returns false; a value of the wrong type throws
    // ClassCastException from the cast.
    boolean variableSet = true;
    if (35 == variableId) {
      setItem((com.zaltatro.ultimatetv.entity.Song) variable);
    }
    else if (23 == variableId) {
      setIsMvPriority((java.lang.Boolean) variable);
    }
    else if (21 == variableId) {
      setIsHideMv((java.lang.Boolean) variable);
    }
    else if (34 == variableId) {
      setIsSongExist((java.lang.Boolean) variable);
    }
    else if (30 == variableId) {
      setIsPlayerSong((java.lang.Boolean) variable);
    }
    else if (50 == variableId) {
      setPosition((java.lang.Integer) variable);
    }
    else if (54 == variableId) {
      setResType((java.lang.Integer) variable);
    }
    else if (19 == variableId) {
      setIsCollect((java.lang.Boolean) variable);
    }
    else if (67 == variableId) {
      setViewModel((com.qs.kugou.tv.ui.list.weight.BaseMusicListView) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable Song Item) {
    // Same steps in all nine setters: store, set one bit under the lock, notify observers of the
    // property id, then schedule a rebind. Bit 0x1 reaches views through masks 0x201 and 0x205.
    this.item = Item;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(35);
    super.requestRebind();
  }
  @Override
  public void setIsMvPriority(@Nullable Boolean IsMvPriority) {
    // Bit 0x2 is tested by no mask in executeBindings, so this value is read only when the row is
    // clicked.
    this.isMvPriority = IsMvPriority;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(23);
    super.requestRebind();
  }
  @Override
  public void setIsHideMv(@Nullable Boolean IsHideMv) {
    // Bit 0x4 drives tvVisibilityOne (mask 0x204) and the song-row alpha (mask 0x205).
    this.isHideMv = IsHideMv;
    synchronized(this) {
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(21);
    super.requestRebind();
  }
  @Override
  public void setIsSongExist(@Nullable Boolean IsSongExist) {
    // Bit 0x8 drives the add-or-go icon and text through mask 0x208.
    this.isSongExist = IsSongExist;
    synchronized(this) {
        mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(34);
    super.requestRebind();
  }
  @Override
  public void setIsPlayerSong(@Nullable Boolean IsPlayerSong) {
    // Bit 0x10 drives tvPosition visibility through mask 0x210.
    this.isPlayerSong = IsPlayerSong;
    synchronized(this) {
        mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(30);
    super.requestRebind();
  }
  @Override
  public void setPosition(@Nullable Integer Position) {
    // Bit 0x20 drives the tvPosition text; the delete and long-click handlers also read this
    // value.
    this.position = Position;
    synchronized(this) {
        mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(50);
    super.requestRebind();
  }
  @Override
  public void setResType(@Nullable Integer ResType) {
    // Bit 0x40 drives rlPlay and rlMore visibility through mask 0x240.
    this.resType = ResType;
    synchronized(this) {
        mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(54);
    super.requestRebind();
  }
  @Override
  public void setIsCollect(@Nullable Boolean IsCollect) {
    // Bit 0x80 drives the collect icon and text through mask 0x280.
    this.isCollect = IsCollect;
    synchronized(this) {
        mDirtyFlags |= 0x80L;
    }
    notifyPropertyChanged(19);
    super.requestRebind();
  }
  @Override
  public void setViewModel(@Nullable BaseMusicListView ViewModel) {
    // Like isMvPriority, bit 0x100 matches no view mask; only the click handlers use this value.
    this.viewModel = ViewModel;
    synchronized(this) {
        mDirtyFlags |= 0x100L;
    }
    notifyPropertyChanged(67);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The constructor registered zero local fields, so no observed field change ever asks for a
    // rebind.
    return false;
  }

  @Override
  public final void onClick(int sourceId, View callbackArg_0) {
    // Source ids match the views they are attached to in executeBindings: 1 is rootItem, 3
    // rlDelete, 4 rlSong, 5 rlPlay, 6 rlMic, 7 rlMore. A null viewModel turns every case into a
    // no-op.
    switch(sourceId) {
      case 1: {
        // localize variables for thread safety
        // item
        Song item = this.item;
        // isMvPriority
        Boolean isMvPriority = this.isMvPriority;
        // viewModel
        BaseMusicListView viewModel = this.viewModel;
        // isHideMv
        Boolean isHideMv = this.isHideMv;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

          viewModel.onSongClick(item, isHideMv, isMvPriority);
        }
        break;
      }
      // A click on rlDelete takes the same path as a click on rootItem.
      case 3: {
        // localize variables for thread safety
        // item
        Song item = this.item;
        // isMvPriority
        Boolean isMvPriority = this.isMvPriority;
        // viewModel
        BaseMusicListView viewModel = this.viewModel;
        // isHideMv
        Boolean isHideMv = this.isHideMv;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

          viewModel.onSongClick(item, isHideMv, isMvPriority);
        }
        break;
      }
      // rlSong passes the clicked view and all four flags; the Boolean values reach onAddOrGoClick
      // unboxed or null, as stored.
      case 4: {
        // localize variables for thread safety
        // isPlayerSong
        Boolean isPlayerSong = this.isPlayerSong;
        // item
        Song item = this.item;
        // isMvPriority
        Boolean isMvPriority = this.isMvPriority;
        // viewModel
        BaseMusicListView viewModel = this.viewModel;
        // isHideMv
        Boolean isHideMv = this.isHideMv;
        // isSongExist
        Boolean isSongExist = this.isSongExist;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

          viewModel.onAddOrGoClick(callbackArg_0, item, isHideMv, isMvPriority, isPlayerSong, isSongExist);
        }
        break;
      }
      // rlPlay is attached to this case, so it calls onCollectClick with the clicked view.
      case 5: {
        // localize variables for thread safety
        // item
        Song item = this.item;
        // viewModel
        BaseMusicListView viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

          viewModel.onCollectClick(callbackArg_0, item);
        }
        break;
      }
      case 6: {
        // localize variables for thread safety
        // item
        Song item = this.item;
        // viewModel
        BaseMusicListView viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

          viewModel.onMicClick(item);
        }
        break;
      }
      // rlMore lands here; safeUnbox turns a null position into 0, so an unset row reports index
      // 0.
      case 7: {
        // localize variables for thread safety
        // item
        Song item = this.item;
        // pos
        Integer pos = this.position;
        // viewModel
        BaseMusicListView viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

          viewModel.onDeleteClick(item, ViewDataBinding.safeUnbox(pos));
        }
        break;
      }
    }
  }
  @Override
  public final boolean onLongClick(int sourceId, View callbackArg_0) {
    // localize variables for thread safety
    // item
    Song item = this.item;
    // pos
    Integer pos = this.position;
    // viewModel
    BaseMusicListView viewModel = this.viewModel;
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;

    viewModelJavaLangObjectNull = (viewModel) != (null);
    // Returning false when viewModel is null leaves the long press unconsumed, so the view's
    // normal handling goes on.
    return (viewModelJavaLangObjectNull) ? (viewModel.onItemLongClick(item, ViewDataBinding.safeUnbox(pos))) : false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Flags are taken and cleared under the lock, so a setter that runs during this pass sets
    // fresh bits and schedules another pass rather than being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // localize variables for thread safety
    Song item = this.item;
    Boolean isHideMv = this.isHideMv;
    Boolean isSongExist = this.isSongExist;
    Boolean isPlayerSong = this.isPlayerSong;
    Integer position = this.position;
    Integer resType = this.resType;
    Boolean isCollect = this.isCollect;
    // Non-zero when the song or a full invalidation is pending.
    long itemDirty = dirtyFlags & 0x201L;
    // Alpha used for song rows and mic controls that are not available.
    float disabledAlpha = 0.3f;
    int vipVisibility;
    float micAlpha;
    String itemSongName;
    int itemPlayableCode;
    String itemSingerName;
    int playableVisibility;
    String itemHighestQuality;
    // first "playable code is 4", later "playable code is 0 or 4"
    boolean playableCodeMatch;
    // Example: a song with playable code 4, accompaniment 0 and VIP flag 1 gives tvVisibilityTwo
    // VISIBLE, tvQualityOne VISIBLE and rlMic alpha 0.3. A null item gives null texts and codes of
    // 0, so both tags are GONE and the mic is dimmed.
    if (itemDirty != 0) {
        int itemHasAccompany;
        int itemIsVipSong;
        if (item != null) {
            itemHighestQuality = String.valueOf(item.getHighestQuality());
            itemHasAccompany = item.getHasAccompany();
            itemSongName = item.getSongName();
            itemPlayableCode = item.getPlayableCode();
            itemIsVipSong = item.isVipSong();
            itemSingerName = item.getSingerName();
        }
        else {
            itemHighestQuality = null;
            itemSongName = null;
            itemSingerName = null;
            itemHasAccompany = 0;
            itemIsVipSong = 0;
            itemPlayableCode = 0;
        }
        // Only the exact value 1 counts as true; any other number is false.
        boolean hasAccompany = itemHasAccompany == 1;
        playableCodeMatch = itemPlayableCode == 4;
        boolean isVipSong = itemIsVipSong == 1;
        dirtyFlags |= hasAccompany ? 0x200000000L : 0x100000000L;
        dirtyFlags |= playableCodeMatch ? 0x800L : 0x400L;
        dirtyFlags |= isVipSong ? 0x2000000L : 0x1000000L;
        micAlpha = hasAccompany ? 1.0f : 0.3f;
        playableVisibility = playableCodeMatch ? View.VISIBLE : View.GONE;
        vipVisibility = isVipSong ? View.VISIBLE : View.GONE;
    }
    else {
        // Placeholders only: the writes that use them sit under the same 0x201 mask.
        // itemPlayableCode is re-read below when the mv is hidden.
        itemSongName = null;
        itemSingerName = null;
        itemHighestQuality = null;
        micAlpha = 0.0f;
        playableVisibility = 0;
        vipVisibility = 0;
        playableCodeMatch = false;
        itemPlayableCode = 0;
    }
    // device-dependent branches are tracked as extra dirty bits
    if ((dirtyFlags & 0x240L) != 0) {
        dirtyFlags |= !DeviceUtils.isTvDevice() ? 0x8000L : 0x4000L;
        if ((dirtyFlags & 0x200L) != 0) {
            dirtyFlags |= DeviceUtils.isTvDevice() ? 0x20000000L : 0x10000000L;
        }
        dirtyFlags |= DeviceUtils.isTvDevice() ? 0x8000000000000L : 0x4000000000000L;
    }
    boolean fullSongAlpha;
    boolean mvShown;
    int hideMvVisibility;
    // A null isHideMv unboxes to false, so the mv tag stays visible and the row keeps full alpha.
    if ((dirtyFlags & 0x205L) != 0) {
        boolean hideMv = ViewDataBinding.safeUnbox(isHideMv);
        if ((dirtyFlags & 0x204L) != 0) {
            dirtyFlags |= hideMv ? 0x80000000L : 0x40000000L;
        }
        hideMvVisibility = (dirtyFlags & 0x204L) != 0 && hideMv ? View.GONE : View.VISIBLE;
        fullSongAlpha = true;
        mvShown = !hideMv;
        // Bit 0x4000000 marks a hidden mv and gates the playable-code checks further down.
        dirtyFlags |= mvShown ? 0x8000000L : 0x4000000L;
    }
    else {
        fullSongAlpha = true;
        mvShown = false;
        hideMvVisibility = 0;
    }
    Drawable addOrGoIcon;
    String addOrGoText;
    // A null isSongExist counts as false and shows the add icon and text.
    if ((dirtyFlags & 0x208L) != 0) {
        boolean songExist = ViewDataBinding.safeUnbox(isSongExist);
        if (songExist) {
            dirtyFlags |= 0x80000000000L | 0x2000000000000L;
        }
        else {
            dirtyFlags |= 0x40000000000L | 0x1000000000000L;
        }
        addOrGoIcon = DrawableUtils.getDrawable(ivAddOrGo.getContext(), songExist ? R.drawable.ic_player_song : R.drawable.ic_add_song);
        addOrGoText = tvAddOrGo.getResources().getString(songExist ? R.string.button_go_to : R.string.button_add);
    }
    else {
        addOrGoText = null;
        addOrGoIcon = null;
    }
    int positionVisibility;
    if ((dirtyFlags & 0x210L) != 0) {
        boolean playerSong = ViewDataBinding.safeUnbox(isPlayerSong);
        dirtyFlags |= playerSong ? 0x20000000000L : 0x10000000000L;
        // INVISIBLE keeps the position's space in the layout while the row is marked as the
        // player's song, so the row does not shift.
        positionVisibility = playerSong ? View.INVISIBLE : View.VISIBLE;
    }
    else {
        positionVisibility = 0;
    }
    int micVisibility;
    // Read only on a full invalidation; a later change in FeatureFlags shows only after
    // invalidateAll.
    if ((dirtyFlags & 0x200L) != 0) {
        boolean micSupported = FeatureFlags.isMicSupported();
        dirtyFlags |= micSupported ? 0x80000L : 0x40000L;
        micVisibility = micSupported ? View.VISIBLE : View.GONE;
    }
    else {
        micVisibility = 0;
    }
    String positionText;
    if ((dirtyFlags & 0x220L) != 0) {
        // A null position is shown as "0".
        positionText = String.valueOf(ViewDataBinding.safeUnbox(position));
    }
    else {
        positionText = null;
    }
    String collectText;
    Drawable collectIcon;
    if ((dirtyFlags & 0x280L) != 0) {
        // Example: isCollect true gives ic_k_collected with button_collected; false or null gives
        // ic_list_collect with button_collect.
        boolean collected = ViewDataBinding.safeUnbox(isCollect);
        if (collected) {
            dirtyFlags |= 0x800000000L | 0x200000000000L;
        }
        else {
            dirtyFlags |= 0x400000000L | 0x100000000000L;
        }
        collectText = tvCollect.getResources().getString(collected ? R.string.button_collected : R.string.button_collect);
        collectIcon = DrawableUtils.getDrawable(ivCollect.getContext(), collected ? R.drawable.ic_k_collected : R.drawable.ic_list_collect);
    }
    else {
        collectText = null;
        collectIcon = null;
    }
    // set when the mv is hidden
    boolean playableCodeZero;
    // Re-reads the code because the 0x201 branch may not have run in this pass; with no item the
    // code stays 0.
    if ((dirtyFlags & 0x4000000L) != 0) {
        if (item != null) {
            itemPlayableCode = item.getPlayableCode();
        }
        playableCodeZero = itemPlayableCode == 0;
        dirtyFlags |= playableCodeZero ? 0x20000L : 0x10000L;
    }
    else {
        playableCodeZero = false;
    }
    boolean resTypeIs12;
    // Runs whenever resType or a full pass is pending, since one of the two device bits is then
    // set; the 0x2000 and 0x1000 split is recorded only off TV.
    if ((dirtyFlags & 0x4000000004000L) != 0) {
        resTypeIs12 = ViewDataBinding.safeUnbox(resType) == 12;
        if ((dirtyFlags & 0x4000000000000L) != 0) {
            dirtyFlags |= resTypeIs12 ? 0x2000L : 0x1000L;
        }
    }
    else {
        resTypeIs12 = false;
    }
    boolean hidePlayForDevice;
    if ((dirtyFlags & 0x240L) != 0) {
        // Off TV the play control is always hidden; on TV it is hidden for resource type 12.
        hidePlayForDevice = !DeviceUtils.isTvDevice() ? true : resTypeIs12;
        dirtyFlags |= hidePlayForDevice ? 0x800000000000L : 0x400000000000L;
    }
    else {
        hidePlayForDevice = false;
    }
    // With the mv hidden and a non-zero code, checks whether the code is 4.
    if ((dirtyFlags & 0x10000L) != 0) {
        playableCodeMatch = itemPlayableCode == 4;
        if ((dirtyFlags & 0x201L) != 0) {
            dirtyFlags |= playableCodeMatch ? 0x800L : 0x400L;
        }
    }
    boolean hidePlay;
    boolean showMore;
    // hidePlay needs the device step to have kept play visible and resType 3; showMore needs a
    // non-TV device, resType other than 12, and resType 17.
    if ((dirtyFlags & 0x400000001000L) != 0) {
        int resTypeValue = ViewDataBinding.safeUnbox(resType);
        hidePlay = (dirtyFlags & 0x400000000000L) != 0 && resTypeValue == 3;
        showMore = (dirtyFlags & 0x1000L) != 0 && resTypeValue == 17;
    }
    else {
        showMore = false;
        hidePlay = false;
    }
    int moreVisibility;
    // Off TV, rlMore shows for resType 12 or 17. Example: non-TV with resType 12 gives showMore
    // false above, then true here, so rlMore is VISIBLE.
    if ((dirtyFlags & 0x4000000000000L) != 0) {
        if (resTypeIs12) {
            showMore = true;
        }
        dirtyFlags |= showMore ? 0x200000L : 0x100000L;
        moreVisibility = showMore ? View.VISIBLE : View.GONE;
    }
    else {
        moreVisibility = 0;
    }
    // With the mv hidden, codes 0 and 4 both count as a match.
    if ((dirtyFlags & 0x4000000L) != 0) {
        if (playableCodeZero) {
            playableCodeMatch = true;
        }
        dirtyFlags |= playableCodeMatch ? 0x800000L : 0x400000L;
    }
    else {
        playableCodeMatch = false;
    }
    int playVisibility;
    // Example on TV: resType 3 makes hidePlay true, so rlPlay is GONE, while resType 5 leaves it
    // VISIBLE. Off TV, rlPlay is always GONE.
    if ((dirtyFlags & 0x240L) != 0) {
        if (hidePlayForDevice) {
            hidePlay = true;
        }
        dirtyFlags |= hidePlay ? 0x8000000000L : 0x4000000000L;
        playVisibility = hidePlay ? View.GONE : View.VISIBLE;
    }
    else {
        playVisibility = 0;
    }
    // On TV rlMore is hidden whatever resType is; off TV the value from the step above stands.
    if ((dirtyFlags & 0x240L) != 0) {
        if (DeviceUtils.isTvDevice()) {
            moreVisibility = View.GONE;
        }
    }
    else {
        moreVisibility = 0;
    }
    // Bit 0x400000 means the code was neither 0 nor 4, so code 3 is tested on its own; together,
    // codes 0, 3 and 4 count as playable.
    boolean songPlayable = (dirtyFlags & 0x400000L) != 0 && itemPlayableCode == 3;
    if ((dirtyFlags & 0x4000000L) != 0) {
        if (playableCodeMatch) {
            songPlayable = true;
        }
    }
    else {
        songPlayable = false;
    }
    float songAlpha;
    // With the mv shown, the song row stays at alpha 1.0; with it hidden, alpha is 1.0 only for
    // playable codes. Example: isHideMv true with code 1 gives 0.3 on rlSong and rlDelete, while
    // code 3 gives 1.0.
    if ((dirtyFlags & 0x205L) != 0) {
        if (!mvShown) {
            fullSongAlpha = songPlayable;
        }
        dirtyFlags |= fullSongAlpha ? 0x2000000000L : 0x1000000000L;
        songAlpha = fullSongAlpha ? 1.0f : disabledAlpha;
    }
    else {
        songAlpha = 0.0f;
    }
    // batch finished
    if ((dirtyFlags & 0x208L) != 0) {
        DrawableBinder.setImageDrawable(this.ivAddOrGo, addOrGoIcon);
        TextBinder.setText(this.tvAddOrGo, addOrGoText);
    }
    if ((dirtyFlags & 0x280L) != 0) {
        DrawableBinder.setImageDrawable(this.ivCollect, collectIcon);
        TextBinder.setText(this.tvCollect, collectText);
    }
    // Listeners, mic visibility and delete visibility are set only on a full invalidation; on a TV
    // device rlDelete is GONE.
    if ((dirtyFlags & 0x200L) != 0) {
        this.rootItem.setOnClickListener(mCallback1);
        this.rootItem.setOnLongClickListener(mCallback7);
        this.rlSong.setOnClickListener(mCallback3);
        this.rlPlay.setOnClickListener(mCallback4);
        this.rlMore.setOnClickListener(mCallback6);
        this.rlMic.setOnClickListener(mCallback5);
        this.rlMic.setVisibility(micVisibility);
        this.rlDelete.setOnClickListener(mCallback2);
        this.rlDelete.setVisibility(DeviceUtils.isTvDevice() ? View.GONE : View.VISIBLE);
    }
    if ((dirtyFlags & 0x201L) != 0) {
        this.tvQualityOne.setVisibility(vipVisibility);
        TextBinder.setText(this.tvQualityTwo, itemHighestQuality);
        this.tvVisibilityTwo.setVisibility(playableVisibility);
        TextBinder.setText(this.tvSingerName, itemSingerName);
        TextBinder.setText(this.tvSongName, itemSongName);
        // View.setAlpha exists only from API level 11, hence the guard.
        if(getBuildSdkInt() >= 11) {
            rlMic.setAlpha(micAlpha);
        }
    }
    if ((dirtyFlags & 0x204L) != 0) {
        this.tvVisibilityOne.setVisibility(hideMvVisibility);
    }
    // rlSong and rlDelete share the same computed alpha.
    if ((dirtyFlags & 0x205L) != 0 && getBuildSdkInt() >= 11) {
        rlSong.setAlpha(songAlpha);
        rlDelete.setAlpha(songAlpha);
    }
    if ((dirtyFlags & 0x240L) != 0) {
        this.rlPlay.setVisibility(playVisibility);
        this.rlMore.setVisibility(moreVisibility);
    }
    // Position text and position visibility have separate masks, so a change to one does not
    // rewrite the other.
    if ((dirtyFlags & 0x220L) != 0) {
        TextBinder.setText(this.tvPosition, positionText);
    }
    if ((dirtyFlags & 0x210L) != 0) {
        this.tvPosition.setVisibility(positionVisibility);
    }
  }
}
