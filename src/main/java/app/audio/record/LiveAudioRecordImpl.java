package app.audio.record;

import android.media.MediaRecorder;

/**
 * Records the singer for live rooms (record type 103), from the voice-communication source so the
 * system's echo cancelling applies.
 */
public class LiveAudioRecordImpl extends KtvAudioRecordImpl {

    @Override
    protected int getAudioSource() {
        return MediaRecorder.AudioSource.VOICE_COMMUNICATION;
    }
}
