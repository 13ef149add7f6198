// Stand-in for the native Viper multi-channel surround effect, which can't be had here.
package com.zaltatro.common.player.kugouplayer.effect;

/**
 * Viper multi-channel surround effect, with its per-channel volume and switch values. Channels are
 * bit masks: 1 front left, 2 front right, 4 centre, 8 bass, 16 rear left, 32 rear right.
 */
public class VipermcsEffect extends AudioEffect {

    /**
     * The volume of one channel, in dB full scale.
     */
    public static class ChannelVolume {
        public final int channel;
        public final float volumeDb;

        public ChannelVolume(int channel, float volumeDb) {
            this.channel = channel;
            this.volumeDb = volumeDb;
        }

        @Override
        public String toString() {
            return "ChannelVolume{channel=" + channel + ", volumeDb=" + volumeDb + "}";
        }
    }

    /**
     * Whether one channel sounds.
     */
    public static class ChannelEnable {
        public final int channel;
        public final boolean enabled;

        public ChannelEnable(int channel, boolean enabled) {
            this.channel = channel;
            this.enabled = enabled;
        }

        @Override
        public String toString() {
            return "ChannelEnable{channel=" + channel + ", enabled=" + enabled + "}";
        }
    }
}
