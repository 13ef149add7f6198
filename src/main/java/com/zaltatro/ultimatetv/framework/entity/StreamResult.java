package com.zaltatro.ultimatetv.framework.entity;

/**
 * What the download engine hands back for one play: the file (or cache file) path, the native
 * stream handle to read from, and whether the stream reads a local file.
 */
public class StreamResult {
    private final String path;
    private final long streamPtr;
    private final boolean localStream;

    public StreamResult(String path, long streamPtr, boolean localStream) {
        this.path = path;
        this.streamPtr = streamPtr;
        this.localStream = localStream;
    }

    /** True when the result names a file to play. */
    public boolean isValid() {
        return path != null && !path.isEmpty();
    }

    /** True when the engine opened a stream handle. */
    public boolean isStreamValid() {
        return streamPtr != 0;
    }

    public String getPath() {
        return path;
    }

    public long getStreamPtr() {
        return streamPtr;
    }

    public boolean isLocalStream() {
        return localStream;
    }
}
