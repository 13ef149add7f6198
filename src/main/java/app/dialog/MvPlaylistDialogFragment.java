/*
 * Dialog fragment listing the player's MV queue, where an item can be played, paused or deleted.
 * It works on its own copy of PlayerManager's list, taken in initViews, and MvAdapter gets this
 * fragment so it can call togglePlay and deleteMv. Deleting the last item closes the dialog,
 * clears the stored list and exits the player.
 */
package app.dialog;

import android.annotation.SuppressLint;

import com.zaltatro.ultimatetv.entity.Mv;
import com.miudrive.kugou.R;

import java.util.ArrayList;
import java.util.List;

import app.ui.adapter.MvAdapter;
import qs.annotation.FragmentArgs;
import qs.compat.ColorUtils;
import qs.binding.DialogNewMvPlayListBinding;
import qs.decoration.LineItemDecoration;
import app.ixdetro.IxdeTroFragment;
import app.ktv.facade.PlayerManager;
import app.ktv.support.PlaybackReporter;
import qs.toast.ToastUtil;
import app.prefs.ActivityStack;
import app.prefs.AppPreferences;

@FragmentArgs
public class MvPlaylistDialogFragment extends BindingDialogFragment<DialogNewMvPlayListBinding> {
    public static final String TAG = "NewMvPlayListDialogFragment";
    private List<Mv> mvList;

    @Override
    protected void initViews() {
        PlaybackReporter.reportPlaybackEnd(6, "", "", "", "");
        // A copy, so adapter removals do not edit PlayerManager's list directly; deleteMv removes
        // the entry from both sides.
        mvList = new ArrayList<>(PlayerManager.getMvList());
        MvAdapter adapter = new MvAdapter(requireContext(), mvList, R.layout.item_rv_new_play_mv_list, this);
        binding.setAdapter(adapter);

        binding.listView.addItemDecoration(new LineItemDecoration(ColorUtils.getDrawable(requireContext(), R.drawable.bg_item_line)));
        binding.listView.setSelectedPosition(getCurrentIndex());

        binding.headerView.setDialog(null, this, 2);
    }

    /**
     * Gives index 0 when nothing is playing; indexOf gives -1 when the current MV is not in the
     * copy.
     */
    private int getCurrentIndex() {
        Mv playMv = PlayerManager.getCurrentMv();
        if (playMv == null) {
            return 0;
        }
        return mvList.indexOf(playMv);
    }

    @SuppressLint("NotifyDataSetChanged")
    public void refreshList() {
        if (binding != null && binding.getAdapter() != null)
            binding.getAdapter().notifyDataSetChanged();
    }

    /**
     * playPosition indexes PlayerManager's queue while mv is removed from the adapter by value, so
     * both must refer to the same entry.
     */
    public void deleteMv(Mv mv, int playPosition) {
        PlayerManager.removeAt(playPosition);
        binding.getAdapter().removeItem(mv);
        ToastUtil.show(R.string.toast_delete_mv_success);
        if (binding.getAdapter().getDataCount() == 0) {
            dismiss();
            ToastUtil.show(R.string.text_music_clear);
            AppPreferences.getInstance().putString("PREF_OLD_PLAYER_MV_LIST", "[]");
            ActivityStack.find(IxdeTroFragment.class).exitPlayer();
        }
    }

    /**
     * Choosing the current MV pauses or resumes it. Any other item stops the current fragment's
     * playback and starts the queue at itemPosition.
     */
    public void togglePlay(final Mv mv, int itemPosition) {
        if (PlayerManager.isCurrent(mv)) {
            PlayerManager.togglePause();
        } else {
            ActivityStack.getCurrentFragment().stopPlayback();
            PlayerManager.play(mvList, itemPosition, true);
        }
    }
}
