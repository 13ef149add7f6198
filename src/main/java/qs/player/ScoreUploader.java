package qs.player;

import android.view.View;

import qs.base.BaseFragment;
import qs.base.BasePresenter;
import qs.binding.BasePlayerBinding;

/**
 * Presenter of the local player screen: a click on the screen shows or hides its control bar.
 */
public class ScoreUploader extends BasePresenter<BasePlayerBinding> {

    public ScoreUploader(BaseFragment<?, ?> fragment, BasePlayerBinding binding) {
        super(fragment, binding);
    }

    /** Shows the control bar when it is hidden (and gives it the focus), hides it otherwise. */
    public void onPlayerClick() {
        View controlView = binding.playerControl;
        if (controlView.getVisibility() == View.VISIBLE) {
            controlView.setVisibility(View.GONE);
        } else {
            controlView.setVisibility(View.VISIBLE);
            controlView.requestFocus();
        }
    }
}
