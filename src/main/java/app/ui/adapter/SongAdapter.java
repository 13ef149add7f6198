/*
 * Binds song rows for the main view model, highlighting the song PlayStatus reports as current,
 * but only in the list whose parentPosition is 0. Each row shows its 1-based index, an optional
 * extra control, and play and action buttons. The buttons' focus listeners store the last focused
 * column in focusColumn and mirror their focus onto the row container. The container's own focus
 * listener moves focus back to that column when the row is entered. focusColumn is shared by all
 * rows of one adapter.
 */
package app.ui.adapter;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.miudrive.kugou.R;

import java.util.List;

import qs.base.BaseBindingAdapter;
import qs.compat.ColorUtils;
import app.ktv.support.SystemKtvConfig;
import qs.binding.SongItemBinding;
import com.zaltatro.ultimatetv.entity.Song;
import app.ktv.facade.PlayStatus;
import app.ktv.facade.PlayerManager;
import app.prefs.ButtonBackgroundRes;
import qs.config.DeviceUtils;
import app.prefs.FocusUtils;
import qs.viewmodel.MainViewModel;

public class SongAdapter extends BaseBindingAdapter<Song> {

    private final MainViewModel viewModel;
    /**
     * Passed into each binding and checked so that only list 0 shows the current-song highlight.
     */
    private final int parentPosition;
    // 0 = play button, 1 = action button; restored when the row regains focus
    private int focusColumn = 0;

    public SongAdapter(Context context, List<Song> list, int layoutId, MainViewModel viewModel, int parentPosition) {
        super(context, list, layoutId);
        this.parentPosition = parentPosition;
        this.viewModel = viewModel;
    }

    @Override
    protected void bindItem(ViewDataBinding binding, Song model, int i) {
        SongItemBinding songItemBinding = (SongItemBinding) binding;
        songItemBinding.setViewModel(viewModel);
        songItemBinding.setPosition(i);
        songItemBinding.setParentPosition(parentPosition);
        boolean displayHighlight = PlayStatus.isCurrentSong(model.songId) && parentPosition == 0;

        songItemBinding.tvIndex.setText(String.valueOf(i + 1));
        songItemBinding.tvIndex.setVisibility(displayHighlight ? View.INVISIBLE : View.VISIBLE);
        songItemBinding.ivPlayingAnim.setVisibility(displayHighlight ? View.VISIBLE : View.INVISIBLE);
        // The extra control is hidden when extras are disabled globally, when the song has no
        // extraId, or when extraId equals the number_minus_one string.
        songItemBinding.setExtraHidden(!SystemKtvConfig.getInstance().isExtraEnabled() || TextUtils.isEmpty(model.extraId)
                || TextUtils.equals(context.getString(R.string.number_minus_one), model.extraId));
        songItemBinding.tvName.setTextColor(ColorUtils.getColor(context, displayHighlight ? R.color.themeColor : R.color.textColor));
        songItemBinding.tvSinger.setTextColor(ColorUtils.getColor(context, displayHighlight ? R.color.themeColor : R.color.tipTextColor));

        if (DeviceUtils.isTouchMode()) {
            // Touch mode only: a click on the row is handed to FocusUtils.focusOnClick with the
            // row root.
            songItemBinding.getRoot().setOnClickListener(v -> FocusUtils.focusOnClick(songItemBinding.getRoot()));
        }
        songItemBinding.llRoot.setOnFocusChangeListener((v, hasFocus) -> {
            songItemBinding.tvName.setFocusState(hasFocus);
            songItemBinding.tvSinger.setFocusState(hasFocus);
            FocusUtils.setFocused(hasFocus, songItemBinding.llRoot);
            if (hasFocus) {
                // Any focusColumn other than 1 falls back to the play button; for example, after
                // one row's action button was focused, entering any row of this adapter lands on
                // its action button.
                FocusUtils.requestFocus(1 == focusColumn ? songItemBinding.rlAction : songItemBinding.rlPlay);
            }
        });

        if (displayHighlight) {
            // The row counts as playing if either PlayStatus or PlayerManager reports playback,
            // which selects the pause label, the stop icon and a running animation.
            boolean isPlaying = PlayStatus.isPlaying() || PlayerManager.isPlaying();
            songItemBinding.tvPlay.setText(isPlaying ? R.string.text_pause : R.string.text_playing);
            songItemBinding.ivPlay.setImageResource(isPlaying ? R.drawable.ic_stop : R.drawable.ic_k_play);
            songItemBinding.ivPlayingAnim.setBackgroundResource(ButtonBackgroundRes.getPlayingAnimRes());
            AnimationDrawable animationDrawable = (AnimationDrawable) songItemBinding.ivPlayingAnim.getBackground();
            if (isPlaying) {
                animationDrawable.start();
            } else {
                // Stopping, selecting frame 0 and reassigning the background leaves a paused row
                // on the animation's first frame.
                animationDrawable.stop();
                animationDrawable.selectDrawable(0);
                songItemBinding.ivPlayingAnim.setBackgroundDrawable(null);
                songItemBinding.ivPlayingAnim.setBackgroundResource(ButtonBackgroundRes.getPlayingAnimRes());
            }
        } else {
            // Non-current rows are reset to the play label and icon, so a rebound view keeps
            // nothing from a current song.
            songItemBinding.tvPlay.setText(context.getString(R.string.text_playing));
            songItemBinding.ivPlay.setImageResource(R.drawable.ic_k_play);
        }

        songItemBinding.rlPlay.setOnFocusChangeListener((view, hasFocus) -> {
            if (hasFocus) {
                focusColumn = 0;
            }
            // The row container's focused look follows whichever button's focus changed, on gain
            // and on loss alike.
            FocusUtils.setFocused(hasFocus, songItemBinding.llRoot);
            songItemBinding.ivPlay.setVisibility(hasFocus ? View.GONE : View.VISIBLE);
            songItemBinding.tvPlay.setVisibility(hasFocus ? View.VISIBLE : View.GONE);
        });
        songItemBinding.rlAction.setOnFocusChangeListener((view, hasFocus) -> {
            if (hasFocus) {
                focusColumn = 1;
            }
            FocusUtils.setFocused(hasFocus, songItemBinding.llRoot);
            songItemBinding.ivAction.setVisibility(hasFocus ? View.GONE : View.VISIBLE);
            songItemBinding.tvAction.setVisibility(hasFocus ? View.VISIBLE : View.GONE);
        });
    }

}
