package com.zaltatro.ultimatetv;

/**
 * Receives the player's audio visualizer data (waveform and FFT of the playing sound) and its
 * info events.
 */
public interface IKGVisualizerListener {

    void onFftDataCapture(byte[] fft, int samplingRate, long extra);

    void onWaveFormDataCapture(byte[] waveform, int samplingRate, long extra);

    void onInfo(int what, int arg1, long arg2);
}
