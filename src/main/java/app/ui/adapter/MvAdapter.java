/*
 * Binds MV playlist rows for a dialog, marking the MV the player reports as current with a playing
 * animation and a pause or play label. Each row has play and delete buttons. Their focus listeners
 * record the last focused button in focusedIndex, and the row container's focus listener sends
 * focus back to that button when the row is entered again. focusedIndex is one field per adapter,
 * so the column remembered from one row is applied to whichever row gains focus next. removeItem
 * drops an entry and renotifies the positions after it.
 */
package app.ui.adapter;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zaltatro.ultimatetv.entity.Mv;
import com.miudrive.kugou.R;

import java.util.List;

import qs.base.BaseBindingAdapter;
import qs.binding.MvItemBinding;
import app.dialog.MvPlaylistDialogFragment;
import app.ktv.facade.PlayerManager;
import app.prefs.ButtonBackgroundRes;
import app.prefs.FocusUtils;

public class MvAdapter extends BaseBindingAdapter<Mv> {
    // 0 = play button, 1 = delete button; restored when the row regains focus
    private int focusedIndex;
    private final MvPlaylistDialogFragment viewModel;

    public MvAdapter(Context context, List<Mv> list, int layoutId, MvPlaylistDialogFragment playlistDialogFragment) {
        super(context, list, layoutId);
        this.viewModel = playlistDialogFragment;
    }

    /** Removes the MV, if it is listed. */
    public void removeItem(Mv mv) {
        // indexOf matches by equals, and -1 means the MV is not listed, in which case nothing
        // changes.
        int index = items.indexOf(mv);
        if (index >= 0) {
            items.remove(index);
            notifyItemRemoved(index);
            // Rows after the removed one move up a position while their bindings still hold the
            // old one, so they are rebound; for example, removing index 1 of 5 leaves 4 items and
            // rebinds positions 1 to 3.
            notifyItemRangeChanged(index, items.size() - index);
        }
    }

    @Override
    protected void bindItem(ViewDataBinding binding, Mv model, int i) {
        MvItemBinding mvItemBinding = (MvItemBinding) binding;
        mvItemBinding.setViewModel(viewModel);
        mvItemBinding.setPosition(i);
        boolean displayHighlight = PlayerManager.isCurrentMv(model);
        mvItemBinding.tvIndex.setVisibility(displayHighlight ? View.INVISIBLE : View.VISIBLE);
        mvItemBinding.ivPlayingAnim.setVisibility(displayHighlight ? View.VISIBLE : View.INVISIBLE);
        // Both branches set the label and icon, so a view bound again for a different MV does not
        // keep the current MV's pause label or stop icon.
        if (displayHighlight) {
            boolean isPlaying = PlayerManager.isPlaying();
            mvItemBinding.tvPlay.setText(isPlaying ? R.string.text_pause : R.string.text_playing);
            mvItemBinding.ivPlay.setImageResource(isPlaying ? R.drawable.ic_stop : R.drawable.ic_k_play);
            mvItemBinding.ivPlayingAnim.setBackgroundResource(ButtonBackgroundRes.getPlayingAnimRes());
            AnimationDrawable animationDrawable = (AnimationDrawable) mvItemBinding.ivPlayingAnim.getBackground();
            if (isPlaying) {
                animationDrawable.start();
            } else {
                animationDrawable.stop();
                animationDrawable.selectDrawable(0);
                mvItemBinding.ivPlayingAnim.setBackgroundDrawable(null);
                mvItemBinding.ivPlayingAnim.setBackgroundResource(ButtonBackgroundRes.getPlayingAnimRes());
            }
        } else {
            mvItemBinding.tvPlay.setText(context.getString(R.string.text_playing));
            mvItemBinding.ivPlay.setImageResource(R.drawable.ic_k_play);
        }
        mvItemBinding.llRoot.setOnFocusChangeListener((v, hasFocus) -> {
            mvItemBinding.tvName.setFocusState(hasFocus);
            mvItemBinding.tvSinger.setFocusState(hasFocus);
            FocusUtils.setFocused(hasFocus, mvItemBinding.llRoot);
            if (hasFocus) {
                // Only 0 and 1 are ever stored, starting at 0, so entering a row lands on the play
                // button unless delete was the last button focused.
                switch (focusedIndex) {
                    case 0:
                        FocusUtils.requestFocus(mvItemBinding.rlPlay);
                        break;

                    case 1:
                        FocusUtils.requestFocus(mvItemBinding.rlDelete);
                        break;
                }
            }
        });
        mvItemBinding.rlPlay.setOnFocusChangeListener((view, hasFocus) -> {
            if (hasFocus) {
                focusedIndex = 0;
                FocusUtils.setFocused(true, mvItemBinding.llRoot);
            } else {
                FocusUtils.setFocused(mvItemBinding.rlPlay.isFocused() && mvItemBinding.rlDelete.isFocused(), mvItemBinding.llRoot);
            }
            // A focused button shows its text label in place of its icon, and an unfocused one
            // shows the icon.
            mvItemBinding.ivPlay.setVisibility(hasFocus ? View.GONE : View.VISIBLE);
            mvItemBinding.tvPlay.setVisibility(hasFocus ? View.VISIBLE : View.GONE);
        });
        mvItemBinding.rlDelete.setOnFocusChangeListener((view, hasFocus) -> {
            if (hasFocus) {
                focusedIndex = 1;
                FocusUtils.setFocused(true, mvItemBinding.llRoot);
            } else {
                FocusUtils.setFocused(mvItemBinding.rlPlay.isFocused() && mvItemBinding.rlDelete.isFocused(), mvItemBinding.llRoot);
            }
            mvItemBinding.ivDelete.setVisibility(hasFocus ? View.GONE : View.VISIBLE);
            mvItemBinding.tvDelete.setVisibility(hasFocus ? View.VISIBLE : View.GONE);
        });
    }
}
