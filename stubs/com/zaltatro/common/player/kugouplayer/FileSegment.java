// Stand-in for the native media merger's file segment, which can't be had here.
package com.zaltatro.common.player.kugouplayer;

/**
 * One file to merge, with the part of it to take in milliseconds (endMs 0 or less: to the end).
 */
public class FileSegment {
    public String path;
    public long startMs;
    public long endMs;

    public FileSegment(String path, long startMs, long endMs) {
        this.path = path;
        this.startMs = startMs;
        this.endMs = endMs;
    }

    @Override
    public String toString() {
        return "FileSegment{path=" + path + ", startMs=" + startMs + ", endMs=" + endMs + "}";
    }
}
