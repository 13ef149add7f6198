/*
 * Dialog fragment listing the opus playlist held by OpusPlaylistManager, with initialPosition used
 * both as the adapter's play position and as the list's selected row. OpusAdapter gets this
 * fragment so it can call selectItem to move the highlight, and notifyPlayerPosition to pass a
 * position to the PlayerPositionController found in ActivityStack.
 */
package app.dialog;

import com.miudrive.kugou.R;

import qs.adapter.OpusAdapter;
import qs.annotation.Arg;
import qs.annotation.FragmentArgs;
import qs.compat.ColorUtils;
import qs.binding.DialogNewOpusPlayListBinding;
import qs.decoration.LineItemDecoration;
import qs.player.OpusPlaylistManager;
import qs.playerui.PlayerPositionCallback;
import qs.playerui.PlayerPositionController;
import app.prefs.ActivityStack;

@FragmentArgs
public class OpusPlayListDialogFragment extends BindingDialogFragment<DialogNewOpusPlayListBinding> {
    public static final String TAG = "NewOpusPlayListDialogFragment";

    @Arg
    int initialPosition;

    @Override
    protected void initViews() {
        OpusAdapter adapter = new OpusAdapter(requireContext(), OpusPlaylistManager.getInstance().getList(), R.layout.item_rv_play_opus_list, this, initialPosition);
        binding.setAdapter(adapter);
        binding.listView.addItemDecoration(new LineItemDecoration(ColorUtils.getDrawable(requireContext(), R.drawable.bg_item_line)));
        binding.listView.setSelectedPosition(initialPosition);
        initFooter();
    }

    private void initFooter() {
        if (binding != null) {
            binding.headerView.setDialog(null, this, 2);
        }
    }

    public void selectItem(int playPosition) {
        if (binding != null && binding.getAdapter() != null)
            binding.getAdapter().setPlayPosition(playPosition);
    }

    public void notifyPlayerPosition(boolean notify, int position) {
        // When no PlayerPositionController is found, the call does nothing.
        PlayerPositionCallback playerPositionCallback = ActivityStack.find(PlayerPositionController.class);
        if (playerPositionCallback != null)
            playerPositionCallback.updatePlayerPosition(notify, position);
    }
}
