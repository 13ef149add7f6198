package com.zaltatro.ultimatetv.record;

import android.annotation.SuppressLint;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;

/**
 * Microphone input through the system's AudioRecord, as 16-bit PCM. The score player opens it with
 * the sample rate and channel count it scores at, then reads from it until it stops.
 */
public class SystemAudioRecord {

    private AudioRecord audioRecord;

    /**
     * Opens and starts the microphone at sampleRate Hz with 1 or 2 channels; false when the
     * device refuses the format or the microphone is busy.
     */
    @SuppressLint("MissingPermission")
    public synchronized boolean start(int sampleRate, int channels) {
        release();
        int channelMask = channels == 1 ? AudioFormat.CHANNEL_IN_MONO : AudioFormat.CHANNEL_IN_STEREO;
        int minSize = AudioRecord.getMinBufferSize(sampleRate, channelMask, AudioFormat.ENCODING_PCM_16BIT);
        if (minSize <= 0) {
            return false;
        }
        try {
            AudioRecord record = new AudioRecord(MediaRecorder.AudioSource.MIC, sampleRate, channelMask,
                    AudioFormat.ENCODING_PCM_16BIT, minSize * 2);
            if (record.getState() != AudioRecord.STATE_INITIALIZED) {
                record.release();
                return false;
            }
            record.startRecording();
            if (record.getRecordingState() != AudioRecord.RECORDSTATE_RECORDING) {
                record.release();
                return false;
            }
            audioRecord = record;
            return true;
        } catch (RuntimeException e) {
            return false;
        }
    }

    /**
     * Reads up to length bytes of PCM into buffer from offset on; the number of bytes read, or a
     * negative value when the microphone is not started or the read failed.
     */
    public int read(byte[] buffer, int offset, int length) {
        AudioRecord record = audioRecord;
        if (record == null) {
            return AudioRecord.ERROR_INVALID_OPERATION;
        }
        return record.read(buffer, offset, length);
    }

    /** Stops reading and frees the microphone; start may be called again later. */
    public synchronized void release() {
        if (audioRecord != null) {
            try {
                audioRecord.stop();
            } catch (IllegalStateException ignored) {
                // Never started; releasing is enough.
            }
            audioRecord.release();
            audioRecord = null;
        }
    }
}
