package qs.player;

import android.view.View;

import app.ktv.facade.KtvPlayerFacade;
import qs.base.BaseFragment;
import qs.base.BasePresenter;
import qs.binding.KSongPlayerFragmentBinding;

/**
 * Presenter of the karaoke player screen: a click on the screen shows or hides its control bar,
 * and togglePlay pauses or resumes the song being sung.
 */
public class PlayerViewModel extends BasePresenter<KSongPlayerFragmentBinding> {

    /** Set once the sung song's result has been closed, so the screen knows the song is done. */
    private boolean finish;

    public PlayerViewModel(BaseFragment<?, ?> fragment, KSongPlayerFragmentBinding binding) {
        super(fragment, binding);
    }

    /** Shows the control bar when it is hidden (and gives it the focus), hides it otherwise. */
    public void onRootClick() {
        View controlView = binding.kSongControlView;
        if (controlView.getVisibility() == View.VISIBLE) {
            controlView.setVisibility(View.GONE);
        } else {
            controlView.setVisibility(View.VISIBLE);
            controlView.requestFocus();
        }
    }

    /** Marks the sung song as done (true) once its score dialog closes. */
    public void setFinish(boolean finish) {
        this.finish = finish;
    }

    /** Pauses the karaoke player while it plays, resumes it otherwise. */
    public void togglePlay() {
        if (KtvPlayerFacade.isPlaying2()) {
            KtvPlayerFacade.pause2();
        } else {
            KtvPlayerFacade.resume2();
        }
    }
}
