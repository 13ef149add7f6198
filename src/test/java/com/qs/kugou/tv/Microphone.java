package com.qs.kugou.tv;

import org.robolectric.shadows.ShadowAudioRecord;

/**
 * The host's microphone: hands the recorder 16-bit PCM of the given loudness (a square wave; 0 is
 * silence) as fast as a device records it at 44.1 kHz in stereo.
 */
public class Microphone implements ShadowAudioRecord.AudioRecordSource {

    private final short amplitude;

    public Microphone(int amplitude) {
        this.amplitude = (short) amplitude;
    }

    @Override
    public int readInByteArray(byte[] audioData, int offsetInBytes, int sizeInBytes, boolean isBlocking) {
        for (int i = 0; i + 1 < sizeInBytes; i += 2) {
            short sample = (i / 2) % 2 == 0 ? amplitude : (short) -amplitude;
            audioData[offsetInBytes + i] = (byte) sample;
            audioData[offsetInBytes + i + 1] = (byte) (sample >> 8);
        }
        try {
            Thread.sleep(sizeInBytes * 1000L / (44100 * 4));
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        return sizeInBytes;
    }
}
