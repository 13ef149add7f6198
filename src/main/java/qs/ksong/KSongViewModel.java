package qs.ksong;

import android.text.TextUtils;
import android.view.KeyEvent;

import com.zaltatro.ultimatetv.IUltimateOpusPlayer;
import com.zaltatro.ultimatetv.entity.Opus;

import java.util.ArrayList;
import java.util.List;

import app.dialog.OpusPlayListDialogFragment;
import app.dialog.OpusPlayListFragment;
import app.dialog.PickDialogFragment;
import app.dialog.PickFragment;
import app.ktv.player.UltimateOpusPlayer;
import app.kugou.api.ApiCallback;
import app.kugou.api.ShareApi;
import app.prefs.ActivityStack;
import qs.base.BaseFragment;
import qs.base.BasePresenter;
import qs.binding.BaseKSongPlayerBinding;
import qs.player.OpusPlaylistManager;
import qs.toast.ToastUtil;

/**
 * Presenter of the opus (recorded song) player screen: fetches the opuses it was opened with into
 * {@link OpusPlaylistManager}, in order, and plays the opened one through
 * {@link UltimateOpusPlayer} with its lyric and name; at an opus's end the next one plays. Keys:
 * OK pauses or resumes, LEFT and RIGHT play the previous and next opus, MENU opens the opus list
 * dialog, SEARCH the opus/MV pick dialog.
 */
public class KSongViewModel extends BasePresenter<BaseKSongPlayerBinding> implements IUltimateOpusPlayer.Callback {

    private final String opusId;
    private final List<String> opusIds = new ArrayList<>();
    private int position = -1;
    private boolean paused;

    public KSongViewModel(BaseFragment<?, ?> fragment, BaseKSongPlayerBinding binding, String opusId, List<String> opusIds) {
        super(fragment, binding);
        this.opusId = opusId;
        if (opusIds != null) {
            this.opusIds.addAll(opusIds);
        }
        if (!this.opusIds.contains(opusId)) {
            this.opusIds.add(0, opusId);
        }
    }

    /** Fetches the opuses one after another into the play list, then plays the opened one. */
    @Override
    protected void onViewReady() {
        OpusPlaylistManager.getInstance().getList().clear();
        UltimateOpusPlayer.getInstance().initPlayer();
        fetch(0);
    }

    private void fetch(int index) {
        if (index == opusIds.size()) {
            List<Opus> list = OpusPlaylistManager.getInstance().getList();
            for (int i = 0; i < list.size(); i++) {
                if (TextUtils.equals(list.get(i).getOpusId(), opusId)) {
                    play(i);
                    return;
                }
            }
            return;
        }
        ShareApi.getOpusInfo(opusIds.get(index), new ApiCallback<Opus>() {
            @Override
            public void onSuccess(Opus data) {
                OpusPlaylistManager.getInstance().getList().add(data);
                fetch(index + 1);
            }

            @Override
            public void onError(int code, String message) {
                ToastUtil.show(message);
                fetch(index + 1);
            }
        });
    }

    /** Plays the play list's opus at this position, with its lyric, and names it. */
    public void play(int position) {
        List<Opus> list = OpusPlaylistManager.getInstance().getList();
        if (binding == null || position < 0 || position >= list.size()) {
            return;
        }
        this.position = position;
        paused = false;
        Opus opus = list.get(position);
        binding.tvSongName.setText(opus.getOpusName());
        UltimateOpusPlayer player = UltimateOpusPlayer.getInstance();
        if (player.player == null) {
            player.initPlayer();
        }
        player.loadAndPlay(context, opus, binding.songLyricView, this);
    }

    @Override
    public void onDestroy() {
        UltimateOpusPlayer.getInstance().release();
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_DPAD_CENTER:
            case KeyEvent.KEYCODE_ENTER:
            case KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE:
                paused = !paused;
                if (paused) {
                    UltimateOpusPlayer.getInstance().pause();
                } else {
                    UltimateOpusPlayer.getInstance().play();
                }
                return true;
            case KeyEvent.KEYCODE_DPAD_LEFT:
                play(position - 1);
                return true;
            case KeyEvent.KEYCODE_DPAD_RIGHT:
            case KeyEvent.KEYCODE_MEDIA_NEXT:
                play(position + 1);
                return true;
            case KeyEvent.KEYCODE_MENU:
                OpusPlayListFragment.newBuilder().setPlayerPosition(Math.max(0, position)).build()
                        .show(ActivityStack.getActivity(context).getSupportFragmentManager(), OpusPlayListDialogFragment.TAG);
                return true;
            case KeyEvent.KEYCODE_SEARCH:
                PickFragment.newBuilder().build()
                        .show(ActivityStack.getActivity(context).getSupportFragmentManager(), PickDialogFragment.TAG);
                return true;
            default:
                return false;
        }
    }

    @Override
    public void onLoadError(int type, int code) {
        ToastUtil.show(context.getString(com.miudrive.kugou.R.string.tips_error));
    }

    @Override
    public void onLoadProgressUpdate(int progress) {
    }

    @Override
    public void onLoadComplete() {
    }

    @Override
    public void onPlayStart() {
    }

    /** At an opus's end the next one of the play list plays. */
    @Override
    public void onPlayComplete() {
        fragment.runOnUiThread(() -> play(position + 1));
    }

    @Override
    public void onPlayError(int code) {
    }
}
