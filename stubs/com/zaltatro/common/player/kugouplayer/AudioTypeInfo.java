// Stand-in for the native player library's audio type description, which can't be had here.
package com.zaltatro.common.player.kugouplayer;

/**
 * Tells the player what it is about to play: the media type, the Android stream type to output
 * on, the play format, and sample rate and channel count hints (-1000 lets the player choose).
 */
public class AudioTypeInfo {
    public final int mediaType;
    public final int streamType;
    public int playFormat;
    public int samplerate;
    public int channels;

    public AudioTypeInfo(int mediaType, int streamType) {
        this.mediaType = mediaType;
        this.streamType = streamType;
    }

    public int getMediaType() {
        return mediaType;
    }

    public int getStreamType() {
        return streamType;
    }

    public void setPlayFormat(int playFormat) {
        this.playFormat = playFormat;
    }

    public int getPlayFormat() {
        return playFormat;
    }

    @Override
    public String toString() {
        return "AudioTypeInfo{mediaType=" + mediaType + ", streamType=" + streamType
                + ", playFormat=" + playFormat + ", samplerate=" + samplerate + ", channels=" + channels + "}";
    }
}
