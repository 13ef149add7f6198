// Stand-in for the native player library's visualizer, which can't be had here.
package com.zaltatro.common.player.kugouplayer;

/**
 * Captures waveform and FFT data of what the player outputs and hands it to a listener.
 */
public class KGVisualizer {

    public interface OnDataCaptureListener {
        void onWaveFormDataCapture(KGVisualizer visualizer, byte[] waveform, int samplingRate, long timeMillis);

        void onFftDataCapture(KGVisualizer visualizer, byte[] fft, int samplingRate, long timeMillis);

        void onInfo(KGVisualizer visualizer, int event1, int event2, long timeUs);
    }
}
