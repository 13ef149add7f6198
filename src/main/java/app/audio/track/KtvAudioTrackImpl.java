package app.audio.track;

import android.media.AudioAttributes;
import android.media.AudioFormat;
import android.media.AudioTrack;

import com.zaltatro.ultimatetv.thirdmic.ThirdMicService;

/**
 * Plays the singer's voice back through the speakers as 16-bit PCM, as media audio (record type
 * 102).
 */
public class KtvAudioTrackImpl implements ThirdMicService.AudioTrackImpl {

    private AudioTrack audioTrack;

    /** The audio usage this player plays with. */
    protected int getUsage() {
        return AudioAttributes.USAGE_MEDIA;
    }

    @Override
    public synchronized boolean start(int sampleRate, int channels) {
        release();
        int channelMask = channels == 1 ? AudioFormat.CHANNEL_OUT_MONO : AudioFormat.CHANNEL_OUT_STEREO;
        int minSize = AudioTrack.getMinBufferSize(sampleRate, channelMask, AudioFormat.ENCODING_PCM_16BIT);
        if (minSize <= 0) {
            return false;
        }
        try {
            AudioTrack track = new AudioTrack(
                    new AudioAttributes.Builder().setUsage(getUsage()).build(),
                    new AudioFormat.Builder().setSampleRate(sampleRate).setChannelMask(channelMask)
                            .setEncoding(AudioFormat.ENCODING_PCM_16BIT).build(),
                    minSize * 2, AudioTrack.MODE_STREAM, 0);
            if (track.getState() != AudioTrack.STATE_INITIALIZED) {
                track.release();
                return false;
            }
            track.play();
            audioTrack = track;
            return true;
        } catch (RuntimeException e) {
            return false;
        }
    }

    @Override
    public int write(byte[] buffer, int offset, int length) {
        AudioTrack track = audioTrack;
        return track == null ? AudioTrack.ERROR_INVALID_OPERATION : track.write(buffer, offset, length);
    }

    @Override
    public synchronized void release() {
        if (audioTrack != null) {
            try {
                audioTrack.stop();
            } catch (IllegalStateException e) {
                // not playing
            }
            audioTrack.release();
            audioTrack = null;
        }
    }
}
