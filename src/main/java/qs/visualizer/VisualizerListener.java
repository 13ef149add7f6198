package qs.visualizer;

/**
 * Told the loudness of the playing song as the bar visualizer captures it: the middle byte of
 * each waveform capture.
 */
public interface VisualizerListener {
    void onVolumeChanged(byte volume);
}
