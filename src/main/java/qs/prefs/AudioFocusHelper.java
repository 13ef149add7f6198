package qs.prefs;

import android.content.Context;
import android.media.AudioManager;

import app.ktv.facade.PlayStatus;
import qs.app.AppContext;
import qs.log.Logger;

/**
 * Holds the audio focus for the song player: asks for it when playback starts and pauses the
 * player when another app takes it away.
 */
public final class AudioFocusHelper {

    private static final AudioFocusHelper INSTANCE = new AudioFocusHelper();

    private final AudioManager.OnAudioFocusChangeListener listener = focusChange -> {
        if (focusChange == AudioManager.AUDIOFOCUS_LOSS || focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT) {
            Logger.info("AudioFocusHelper: focus lost (" + focusChange + "), pausing");
            PlayStatus.pausePlayer();
        }
    };

    private AudioFocusHelper() {
    }

    public static AudioFocusHelper getInstance() {
        return INSTANCE;
    }

    /**
     * Asks for lasting music focus; true when it was granted.
     */
    public boolean requestFocus() {
        AudioManager audioManager = (AudioManager) AppContext.getContext().getSystemService(Context.AUDIO_SERVICE);
        if (audioManager == null) {
            return false;
        }
        return audioManager.requestAudioFocus(listener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN)
                == AudioManager.AUDIOFOCUS_REQUEST_GRANTED;
    }
}
