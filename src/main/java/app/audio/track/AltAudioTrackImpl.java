package app.audio.track;

import android.media.AudioAttributes;

/**
 * Plays the singer's voice back for the alternative microphone (record type 104), as game audio,
 * which the system mixes with the least delay.
 */
public class AltAudioTrackImpl extends KtvAudioTrackImpl {

    @Override
    protected int getUsage() {
        return AudioAttributes.USAGE_GAME;
    }
}
