// Stand-in for the native download engine, which can't be had here. It serves streams of local
// files, and of files that the app's download task is filling; it downloads nothing itself.
package com.zaltatro.common.filemanager.downloadengine;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Hands out stream handles (non-zero longs) and reads bytes from them by position. A handle is
 * made from a local file with makeLocalStream and stays valid until releaseStream.
 */
public class Engine {

    public final Map<Long, File> streams = new ConcurrentHashMap<>();
    public final AtomicLong nextHandle = new AtomicLong(1);

    /**
     * Returns a handle for reading the file, or 0 when the file does not exist.
     */
    public long makeLocalStream(String path) {
        if (path == null) {
            return 0;
        }
        File file = new File(path);
        if (!file.isFile()) {
            return 0;
        }
        long handle = nextHandle.getAndIncrement();
        streams.put(handle, file);
        return handle;
    }

    /**
     * Returns a handle for reading a file that a download is filling: reads give what has been
     * written so far. 0 for no path.
     */
    public long makeStream(String path) {
        if (path == null) {
            return 0;
        }
        long handle = nextHandle.getAndIncrement();
        streams.put(handle, new File(path));
        return handle;
    }

    /**
     * Fills buffer from the given byte position. Returns the count read, 0 at the end of the
     * stream, or -1 for an unknown or released handle or a read failure.
     */
    public int readStream(long handle, long position, byte[] buffer) {
        File file = streams.get(handle);
        if (file == null || position < 0) {
            return -1;
        }
        try (RandomAccessFile in = new RandomAccessFile(file, "r")) {
            if (position >= in.length()) {
                return 0;
            }
            in.seek(position);
            int read = in.read(buffer, 0, buffer.length);
            return Math.max(read, 0);
        } catch (IOException e) {
            return -1;
        }
    }

    /**
     * Length in bytes, or 0 for an unknown handle.
     */
    public long getStreamLength(long handle) {
        File file = streams.get(handle);
        return file == null ? 0 : file.length();
    }

    public void releaseStream(long handle) {
        streams.remove(handle);
    }
}
