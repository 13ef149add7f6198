package app.audio.track;

import android.media.AudioAttributes;

/**
 * Plays the singer's voice back for live rooms (record type 103), as voice-communication audio.
 */
public class LiveAudioTrackImpl extends KtvAudioTrackImpl {

    @Override
    protected int getUsage() {
        return AudioAttributes.USAGE_VOICE_COMMUNICATION;
    }
}
