// Stand-in for the native player library's play stream, which can't be had here.
package com.zaltatro.common.player.kgplayer;

/**
 * A stream for the player: the download engine's stream handle (0 for none), the key of the file
 * behind it, and whether it reads a local file.
 */
public class PlayStream {
    public long streamPtr;
    public String fileKey;
    public boolean localStream;

    /**
     * Takes a new handle. Returns the position in microseconds at which playback of the new stream
     * should start; there is no native stream here to resume, so it is always 0.
     */
    public long setStreamPtr(long streamPtr) {
        this.streamPtr = streamPtr;
        return 0;
    }

    public long getStreamPtr() {
        return streamPtr;
    }

    public void setFileKey(String fileKey) {
        this.fileKey = fileKey;
    }

    public String getFileKey() {
        return fileKey;
    }

    public void setLocalStream(boolean localStream) {
        this.localStream = localStream;
    }

    public boolean isLocalStream() {
        return localStream;
    }

    @Override
    public String toString() {
        return "PlayStream{streamPtr=" + streamPtr + ", fileKey=" + fileKey + ", local=" + localStream + "}";
    }
}
