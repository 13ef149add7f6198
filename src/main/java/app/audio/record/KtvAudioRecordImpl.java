package app.audio.record;

import android.annotation.SuppressLint;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;

import com.zaltatro.ultimatetv.thirdmic.ThirdMicService;

/**
 * Records the singer from the device microphone as 16-bit PCM (record type 102).
 */
public class KtvAudioRecordImpl implements ThirdMicService.AudioRecordImpl {

    private AudioRecord audioRecord;

    /** The system audio source this recorder opens. */
    protected int getAudioSource() {
        return MediaRecorder.AudioSource.MIC;
    }

    @SuppressLint("MissingPermission")
    @Override
    public synchronized boolean start(int sampleRate, int channels) {
        release();
        int channelMask = channels == 1 ? AudioFormat.CHANNEL_IN_MONO : AudioFormat.CHANNEL_IN_STEREO;
        int minSize = AudioRecord.getMinBufferSize(sampleRate, channelMask, AudioFormat.ENCODING_PCM_16BIT);
        if (minSize <= 0) {
            return false;
        }
        try {
            AudioRecord record = new AudioRecord(getAudioSource(), sampleRate, channelMask,
                    AudioFormat.ENCODING_PCM_16BIT, minSize * 2);
            if (record.getState() != AudioRecord.STATE_INITIALIZED) {
                record.release();
                return false;
            }
            record.startRecording();
            audioRecord = record;
            return true;
        } catch (RuntimeException e) {
            return false;
        }
    }

    @Override
    public int read(byte[] buffer, int offset, int length) {
        AudioRecord record = audioRecord;
        return record == null ? AudioRecord.ERROR_INVALID_OPERATION : record.read(buffer, offset, length);
    }

    @Override
    public synchronized void release() {
        if (audioRecord != null) {
            try {
                audioRecord.stop();
            } catch (IllegalStateException e) {
                // not recording
            }
            audioRecord.release();
            audioRecord = null;
        }
    }
}
