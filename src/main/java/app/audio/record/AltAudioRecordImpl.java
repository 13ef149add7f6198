package app.audio.record;

import android.media.MediaRecorder;

/**
 * Records the singer from the alternative (camcorder) microphone (record type 104).
 */
public class AltAudioRecordImpl extends KtvAudioRecordImpl {

    @Override
    protected int getAudioSource() {
        return MediaRecorder.AudioSource.CAMCORDER;
    }
}
