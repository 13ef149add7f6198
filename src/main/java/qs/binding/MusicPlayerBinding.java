/*
 * Binds the music player screen from a 24-slot array of mapped views. The views are sixteen
 * clickable controls, a control strip, two seek bars, a visualizer and three text labels. Each
 * clickable control gets a ClickListener that carries a fixed int id and this binding as its
 * callback. A click comes back through onClick, which switches on that id and calls one action on
 * the current playerControl. Listeners are attached only when executeBindings runs with the
 * full-rebind bit that invalidateAll sets. Setting playerControl only swaps the object that later
 * clicks reach.
 */
package qs.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.miudrive.kugou.R;
import com.qs.kugou.tv.ui.player.widget.NewMusicPlayerControlView;
import com.qs.kugou.tv.ui.player.widget.TextSeekBar;
import com.qs.kugou.tv.widget.BarVisualizer;
import com.qs.kugou.tv.widget.FocusImageView;
import com.qs.kugou.tv.widget.FocusLinearLayout;
import com.qs.kugou.tv.widget.FocusSeekBar;
import com.qs.kugou.tv.widget.FocusTextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import qs.callback.ClickListener;
import androidx.databinding.DataBindingComponent;

public class MusicPlayerBinding extends BaseMusicPlayerBinding implements ClickListener.ClickCallback{

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    /**
     * Slot 0 of the mapped array, the root view of the layout; its tag is cleared in the
     * constructor like the other tagged views.
     */
    @NonNull
    private final RelativeLayout rootLayout;
    /**
     * Each listener field below wraps this binding with one int id, and only that id decides which
     * action onClick runs. For example, prevClickListener carries 6 and is set on playModeButton,
     * so it calls cyclePlayType.
     */
    @Nullable
    private final View.OnClickListener modeClickListener;
    @Nullable
    private final View.OnClickListener prevClickListener;
    @Nullable
    private final View.OnClickListener rewindClickListener;
    @Nullable
    private final View.OnClickListener repeatClickListener;
    @Nullable
    private final View.OnClickListener playClickListener;
    @Nullable
    private final View.OnClickListener nextClickListener;
    @Nullable
    private final View.OnClickListener forwardClickListener;
    @Nullable
    private final View.OnClickListener volumeClickListener;
    @Nullable
    private final View.OnClickListener shuffleClickListener;
    @Nullable
    private final View.OnClickListener stopClickListener;
    @Nullable
    private final View.OnClickListener backClickListener;
    @Nullable
    private final View.OnClickListener listClickListener;
    @Nullable
    private final View.OnClickListener lyricsClickListener;
    @Nullable
    private final View.OnClickListener qualityClickListener;
    @Nullable
    private final View.OnClickListener closeClickListener;
    @Nullable
    private final View.OnClickListener menuClickListener;
    /**
     * Pending-work bits: 0x1 means playerControl changed and 0x2 means full rebind. It starts at
     * -1 until the constructor's invalidateAll sets it to 2.
     */
    private long dirtyFlags;

    static {
        includes = null;
        (viewsWithIds = new SparseIntArray()).put(R.id.svvMusic, 17);
        MusicPlayerBinding.viewsWithIds.put(R.id.llControl, 18);
        MusicPlayerBinding.viewsWithIds.put(R.id.seekBarTime, 19);
        MusicPlayerBinding.viewsWithIds.put(R.id.seekBar, 20);
        MusicPlayerBinding.viewsWithIds.put(R.id.tvCurrentTime, 21);
        MusicPlayerBinding.viewsWithIds.put(R.id.tvEndTime, 22);
        MusicPlayerBinding.viewsWithIds.put(R.id.tvToneQuality, 23);
    }

    public MusicPlayerBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View view) {
        // 24 is the total number of view slots, covering the 17 tagged slots plus the 7 found by
        // id.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 24, MusicPlayerBinding.includes, MusicPlayerBinding.viewsWithIds));
    }

    private MusicPlayerBinding(final DataBindingComponent bindingComponent, final View view, final Object[] array) {
        // Arguments must follow the base constructor's parameter order. A slot holding another
        // widget type fails here with ClassCastException while the binding is being created.
        super(bindingComponent, view, 0, (FocusImageView)array[15], (FocusImageView)array[4], (FocusImageView)array[5], (FocusImageView)array[14], (FocusImageView)array[9], (FocusImageView)array[6], (FocusImageView)array[16], (FocusImageView)array[7], (FocusImageView)array[13], (FocusImageView)array[8], (FocusImageView)array[1], (FocusImageView)array[3], (FocusImageView)array[2], (FocusLinearLayout)array[18], (FocusLinearLayout)array[12], (FocusLinearLayout)array[11], (FocusSeekBar)array[20], (TextSeekBar)array[19], (BarVisualizer)array[17], (AppCompatTextView)array[21], (FocusTextView)array[10], (AppCompatTextView)array[22], (AppCompatTextView)array[23]);
        // -1 marks every bit dirty until invalidateAll at the end of the constructor replaces it
        // with the full-rebind bit alone.
        this.dirtyFlags = -1;
        // The sixteen clickable views and the root are the views located by tag; their tags are
        // cleared once mapping is done.
        this.backButton.setTag((Object)null);
        this.collectButton.setTag((Object)null);
        this.lyricButton.setTag((Object)null);
        this.lyricColorButton.setTag((Object)null);
        this.nextButton.setTag((Object)null);
        this.playModeButton.setTag((Object)null);
        this.playlistButton.setTag((Object)null);
        this.prevButton.setTag((Object)null);
        this.lyricModeButton.setTag((Object)null);
        this.playPauseButton.setTag((Object)null);
        this.kSongButton.setTag((Object)null);
        this.mvButton.setTag((Object)null);
        this.listenSongsButton.setTag((Object)null);
        this.soundEffectButton.setTag((Object)null);
        this.qualityButton.setTag((Object)null);
        this.rootLayout = (RelativeLayout)array[0];
        (this.rootLayout).setTag((Object)null);
        this.diploidButton.setTag((Object)null);
        this.setRootTag(view);
        // Listeners are built after the views are assigned and before invalidateAll, because the
        // executeBindings pass that invalidateAll schedules reads these fields. Ids 1 to 16 are
        // each used once.
        this.modeClickListener = (View.OnClickListener)new ClickListener((ClickListener.ClickCallback)this, 8);
        this.prevClickListener = (View.OnClickListener)new ClickListener((ClickListener.ClickCallback)this, 6);
        this.rewindClickListener = (View.OnClickListener)new ClickListener((ClickListener.ClickCallback)this, 4);
        this.repeatClickListener = (View.OnClickListener)new ClickListener((ClickListener.ClickCallback)this, 16);
        this.playClickListener = (View.OnClickListener)new ClickListener((ClickListener.ClickCallback)this, 2);
        this.nextClickListener = (View.OnClickListener)new ClickListener((ClickListener.ClickCallback)this, 14);
        this.forwardClickListener = (View.OnClickListener)new ClickListener((ClickListener.ClickCallback)this, 12);
        this.volumeClickListener = (View.OnClickListener)new ClickListener((ClickListener.ClickCallback)this, 10);
        this.shuffleClickListener = (View.OnClickListener)new ClickListener((ClickListener.ClickCallback)this, 9);
        this.stopClickListener = (View.OnClickListener)new ClickListener((ClickListener.ClickCallback)this, 7);
        this.backClickListener = (View.OnClickListener)new ClickListener((ClickListener.ClickCallback)this, 15);
        this.listClickListener = (View.OnClickListener)new ClickListener((ClickListener.ClickCallback)this, 5);
        this.lyricsClickListener = (View.OnClickListener)new ClickListener((ClickListener.ClickCallback)this, 13);
        this.qualityClickListener = (View.OnClickListener)new ClickListener((ClickListener.ClickCallback)this, 3);
        this.closeClickListener = (View.OnClickListener)new ClickListener((ClickListener.ClickCallback)this, 11);
        this.menuClickListener = (View.OnClickListener)new ClickListener((ClickListener.ClickCallback)this, 1);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(final int n, @Nullable final Object o) {
        final boolean b = true;
        boolean b2 = false;
        // Variable id 11 is the player control, the same id setPlayerControl reports through
        // notifyPropertyChanged. Any other id returns false and changes nothing.
        if (11 == n) {
            this.setPlayerControl((NewMusicPlayerControlView)o);
            b2 = b;
        }
        return b2;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set, including the 0x1 bit left by setPlayerControl until the
            // scheduled pass clears it.
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so afterwards only the full-rebind bit is pending. The next
            // executeBindings then reattaches all sixteen listeners.
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        // No observable fields are registered, since the base constructor was given 0, so there is
        // never a field change to handle.
        return false;
    }

    @Override
    public final void onClick(final int n, final View view) {
        final boolean b = false;
        // n is the id given to the ClickListener that fired. Each case reads playerControl at
        // click time, so a control set after binding is used at once. A null control makes the
        // click do nothing, and ids outside 1 to 16 fall to the empty default.
        switch (n) {
            case 16: {
                // Id 16 is carried by repeatClickListener, which executeBindings sets on
                // playlistButton, so that button opens the playlist dialog.
                final NewMusicPlayerControlView playerControl = this.playerControl;
                boolean b2 = b;
                if (playerControl != null) {
                    b2 = true;
                }
                if (b2) {
                    playerControl.showPlaylistDialog();
                }
                break;
            }
            case 15: {
                // Id 15 comes from backButton through backClickListener.
                final NewMusicPlayerControlView playerControl2 = this.playerControl;
                boolean b3 = b;
                if (playerControl2 != null) {
                    b3 = true;
                }
                if (b3) {
                    playerControl2.goBack();
                }
                break;
            }
            case 14: {
                // Id 14 comes from diploidButton through nextClickListener.
                final NewMusicPlayerControlView playerControl3 = this.playerControl;
                boolean b4 = b;
                if (playerControl3 != null) {
                    b4 = true;
                }
                if (b4) {
                    playerControl3.showDiploidDialog();
                }
                break;
            }
            case 13: {
                final NewMusicPlayerControlView playerControl4 = this.playerControl;
                boolean b5 = b;
                if (playerControl4 != null) {
                    b5 = true;
                }
                if (b5) {
                    playerControl4.showLyricModeDialog();
                }
                break;
            }
            case 12: {
                // Id 12 comes from lyricColorButton through forwardClickListener.
                final NewMusicPlayerControlView playerControl5 = this.playerControl;
                boolean b6 = b;
                if (playerControl5 != null) {
                    b6 = true;
                }
                if (b6) {
                    playerControl5.showLyricColorDialog();
                }
                break;
            }
            case 11: {
                final NewMusicPlayerControlView playerControl6 = this.playerControl;
                boolean b7 = b;
                if (playerControl6 != null) {
                    b7 = true;
                }
                if (b7) {
                    playerControl6.showSoundEffectDialog();
                }
                break;
            }
            case 10: {
                // Id 10 comes from qualityButton through volumeClickListener.
                final NewMusicPlayerControlView playerControl7 = this.playerControl;
                boolean b8 = b;
                if (playerControl7 != null) {
                    b8 = true;
                }
                if (b8) {
                    playerControl7.showQualityInfo();
                }
                break;
            }
            case 9: {
                // Id 9 comes from nextButton through shuffleClickListener. The true argument is
                // passed unchanged to playNext.
                final NewMusicPlayerControlView playerControl8 = this.playerControl;
                boolean b9 = b;
                if (playerControl8 != null) {
                    b9 = true;
                }
                if (b9) {
                    playerControl8.playNext(true);
                }
                break;
            }
            case 8: {
                // Id 8 comes from prevButton through modeClickListener.
                final NewMusicPlayerControlView playerControl9 = this.playerControl;
                boolean b10 = b;
                if (playerControl9 != null) {
                    b10 = true;
                }
                if (b10) {
                    playerControl9.playPrevious();
                }
                break;
            }
            case 7: {
                // Id 7 comes from playPauseButton through stopClickListener.
                final NewMusicPlayerControlView playerControl10 = this.playerControl;
                boolean b11 = b;
                if (playerControl10 != null) {
                    b11 = true;
                }
                if (b11) {
                    playerControl10.togglePlayPause();
                }
                break;
            }
            case 6: {
                // Id 6 comes from playModeButton through prevClickListener.
                final NewMusicPlayerControlView playerControl11 = this.playerControl;
                boolean b12 = b;
                if (playerControl11 != null) {
                    b12 = true;
                }
                if (b12) {
                    playerControl11.cyclePlayType();
                }
                break;
            }
            case 5: {
                final NewMusicPlayerControlView playerControl12 = this.playerControl;
                boolean b13 = b;
                if (playerControl12 != null) {
                    b13 = true;
                }
                if (b13) {
                    playerControl12.toggleLyric();
                }
                break;
            }
            case 4: {
                // Id 4 comes from collectButton through rewindClickListener.
                final NewMusicPlayerControlView playerControl13 = this.playerControl;
                boolean b14 = b;
                if (playerControl13 != null) {
                    b14 = true;
                }
                if (b14) {
                    playerControl13.toggleCollect();
                }
                break;
            }
            case 3: {
                final NewMusicPlayerControlView playerControl14 = this.playerControl;
                boolean b15 = b;
                if (playerControl14 != null) {
                    b15 = true;
                }
                if (b15) {
                    playerControl14.playMv();
                }
                break;
            }
            case 2: {
                // Id 2 comes from listenSongsButton through playClickListener.
                final NewMusicPlayerControlView playerControl15 = this.playerControl;
                boolean b16 = b;
                if (playerControl15 != null) {
                    b16 = true;
                }
                if (b16) {
                    playerControl15.getListenSongsText();
                }
                break;
            }
            case 1: {
                // Id 1 comes from kSongButton through menuClickListener.
                final NewMusicPlayerControlView playerControl16 = this.playerControl;
                boolean b17 = b;
                if (playerControl16 != null) {
                    b17 = true;
                }
                if (b17) {
                    playerControl16.switchToKSong();
                }
                break;
            }
            default: {
            }
        }
    }

    @Override
    public void setPlayerControl(@Nullable final NewMusicPlayerControlView playerControl) {
        // Marks bit 0x1 and notifies property 11, but executeBindings acts only on bit 0x2, so the
        // rebind this schedules changes no view. The new control still takes effect because
        // onClick reads the field on every click. Passing null turns every click into a no-op.
        this.playerControl = playerControl;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        final long dirtyFlags;
        synchronized (this) {
            // Take a snapshot of the flags and clear them under the lock, so bits set by a
            // concurrent setter are picked up by a later pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Listeners are attached only on a full rebind. They never change afterwards, because each
        // one reaches the current playerControl through onClick.
        if ((dirtyFlags & 0x2L) != 0x0L) {
            // Pairings by id: back 15, collect 4, lyric 5, lyricColor 12, next 9, playMode 6,
            // playlist 16, prev 8, lyricMode 13, playPause 7, kSong 1, mv 3, listenSongs 2,
            // soundEffect 11, quality 10, diploid 14. Changing a listener here changes which case
            // of onClick that view triggers.
            this.backButton.setOnClickListener(this.backClickListener);
            this.collectButton.setOnClickListener(this.rewindClickListener);
            this.lyricButton.setOnClickListener(this.listClickListener);
            this.lyricColorButton.setOnClickListener(this.forwardClickListener);
            this.nextButton.setOnClickListener(this.shuffleClickListener);
            this.playModeButton.setOnClickListener(this.prevClickListener);
            this.playlistButton.setOnClickListener(this.repeatClickListener);
            this.prevButton.setOnClickListener(this.modeClickListener);
            this.lyricModeButton.setOnClickListener(this.lyricsClickListener);
            this.playPauseButton.setOnClickListener(this.stopClickListener);
            this.kSongButton.setOnClickListener(this.menuClickListener);
            this.mvButton.setOnClickListener(this.qualityClickListener);
            this.listenSongsButton.setOnClickListener(this.playClickListener);
            this.soundEffectButton.setOnClickListener(this.closeClickListener);
            this.qualityButton.setOnClickListener(this.volumeClickListener);
            this.diploidButton.setOnClickListener(this.nextClickListener);
        }
    }

}
