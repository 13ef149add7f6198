package app.pay.vip;

import com.qs.kugou.tv.ui.pay.model.MicrophoneModel;

import qs.config.DeviceUtils;
import qs.util.ObservableState;

/**
 * The state of the microphone purchase page that its rows share: the microphone the user moved
 * to, whose picture the page shows. Observers are told when it changes.
 */
public class MicrophoneViewModel extends ObservableState {

    private MicrophoneModel selected;

    /** Makes the microphone the selected one. */
    public void onMicrophoneSelected(MicrophoneModel microphone) {
        if (selected != microphone) {
            selected = microphone;
            notifyChange();
        }
    }

    public MicrophoneModel getSelected() {
        return selected;
    }

    /** The selected microphone's picture for the screen's orientation, or null. */
    public String getImage() {
        if (selected == null) {
            return null;
        }
        return DeviceUtils.isLandscape ? selected.getImg() : selected.getVerticalImg();
    }
}
