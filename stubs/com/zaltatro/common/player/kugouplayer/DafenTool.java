// Stand-in for the native singing-score tool (pitch detection and scoring), which can't be had
// here. It takes the pitch line and the PCM but analyses no voice: it hands on the loudness of
// the PCM it is given (16-bit samples, 0..100 of full scale) as the pitch and the score.
package com.zaltatro.common.player.kugouplayer;

/**
 * A scoring tool: init with the format and the song's pitch line, feed PCM with process, read the
 * current pitch and score, release when done.
 */
public class DafenTool {

    /** A tool of its own for each caller, which inits and releases it. */
    public static DafenTool getInstance() {
        return new DafenTool();
    }

    public int sampleRate;
    public int channels;
    public int[] pitchData;
    public int lyricOffset;
    public boolean initialized;
    public long processedBytes;
    public long lastPts;
    /** The loudness of the last PCM buffer, 0..100. */
    public int level;

    /**
     * Returns 0 on success, -1 when the format or the pitch line is missing.
     */
    public synchronized int init(int sampleRate, int channels, int[] pitchData, int lyricOffset, int mode) {
        if (sampleRate <= 0 || channels <= 0 || pitchData == null) {
            return -1;
        }
        this.sampleRate = sampleRate;
        this.channels = channels;
        this.pitchData = pitchData;
        this.lyricOffset = lyricOffset;
        this.processedBytes = 0;
        this.lastPts = 0;
        this.initialized = true;
        return 0;
    }

    /**
     * Counts the PCM bytes and keeps the pts of the last buffer; ignored before init.
     */
    public synchronized void process(byte[] buffer, int length, long pts) {
        if (!initialized || buffer == null) {
            return;
        }
        int bytes = Math.min(length, buffer.length) & ~1;
        processedBytes += bytes;
        lastPts = pts;
        long sum = 0;
        for (int i = 0; i < bytes; i += 2) {
            sum += Math.abs((short) ((buffer[i] & 0xff) | (buffer[i + 1] << 8)));
        }
        level = bytes == 0 ? 0 : (int) Math.min(100, Math.round(sum / (bytes / 2.0) * 100 / 32767));
    }

    /** The pitch sung now: the loudness handed in last. */
    public synchronized int immediatelyDisplay() {
        return level;
    }

    /** The score of the PCM handed in last: its loudness. */
    public synchronized int getAudioScore() {
        return level;
    }

    public synchronized void release() {
        initialized = false;
        pitchData = null;
        processedBytes = 0;
        lastPts = 0;
        level = 0;
    }
}
