// Stand-in for the native singing-score tool (pitch detection and scoring), which can't be had
// here. It takes the pitch line and the PCM but analyses nothing: no voice is ever detected.
package com.zaltatro.common.player.kugouplayer;

/**
 * The one scoring tool: init with the format and the song's pitch line, feed PCM with process,
 * read the current pitch and score, release when done.
 */
public class DafenTool {

    public static final DafenTool INSTANCE = new DafenTool();

    public static DafenTool getInstance() {
        return INSTANCE;
    }

    public int sampleRate;
    public int channels;
    public int[] pitchData;
    public int lyricOffset;
    public boolean initialized;
    public long processedBytes;
    public long lastPts;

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
        processedBytes += Math.min(length, buffer.length);
        lastPts = pts;
    }

    /**
     * The pitch sung now; 0, since no voice is detected without the native analysis.
     */
    public synchronized int immediatelyDisplay() {
        return 0;
    }

    /**
     * The score so far; 0, since no voice is detected without the native analysis.
     */
    public synchronized int getAudioScore() {
        return 0;
    }

    public synchronized void release() {
        initialized = false;
        pitchData = null;
        processedBytes = 0;
        lastPts = 0;
    }
}
