/*
 * Serves MediaDataSource reads and size queries from a stream held by the download engine,
 * addressed by a native pointer taken from a PlayStream. releaseStreamPtr can zero that pointer,
 * after which reads and the size both return 0.
 */
package player.kgwrapper;

import android.media.MediaDataSource;

import com.zaltatro.common.filemanager.downloadengine.Engine;
import com.zaltatro.common.player.kgplayer.PlayStream;
import com.zaltatro.ultimatetv.util.KGLog;

import java.io.IOException;

import qs.download.DownloadEngine;
import androidx.annotation.RequiresApi;

/**
 * 流读取Java层实现类
 */
@RequiresApi(api = 23)
public class StreamDataSource extends MediaDataSource {

    public static final String TAG = "ExMediaDataSource";

    public Engine engine = null;
    /**
     * Copied into a local in readAt and getSize, so a concurrent releaseStreamPtr cannot change it
     * between the zero check and the engine call.
     */
    public volatile long streamPtr = 0;

    public StreamDataSource(PlayStream stream) {
        engine = DownloadEngine.getInstance().getEngine();
        if (stream != null) {
            if (stream.getStreamPtr() != streamPtr && streamPtr != 0) {
                engine.releaseStream(streamPtr);
                streamPtr = 0;
            }
            streamPtr = stream.getStreamPtr();
        }
    }

    public synchronized int readAt(long position, byte[] buffer, int offset, int size)
            throws IOException {
        long ptr = streamPtr;
        if (buffer == null || buffer.length == 0 || ptr == 0) {
            return 0;
        }
        // Reads into a scratch array of the requested size, then copies only the bytes returned;
        // size 4096 with 512 read fills buffer[offset..offset+511] and returns 512.
        byte[] temp = new byte[size];
        int readLen = engine.readStream(ptr, position, temp);
        if (readLen < 0) {
            throw new IOException("stream closed or failed");
        } else if (readLen > 0) {
            for (int i = 0; i < readLen; i++) {
                buffer[offset + i] = temp[i];
            }
        } else {
            // A zero-byte read is reported as -1, the end-of-stream value MediaDataSource expects.
            readLen = -1;
        }

        return readLen;
    }

    /**
     * Only logs; the stream is not released here.
     */
    public synchronized void close() throws IOException {
        if (KGLog.DEBUG) {
            KGLog.d(TAG, "close stream " + streamPtr);
        }
    }

    public void releaseStreamPtr(long ptr) {
        if (KGLog.DEBUG) {
            KGLog.d(TAG, "releaseStreamPtr:" + ptr + "  " + streamPtr);
        }
        // Clears only on a match, so releasing another stream's pointer leaves this one readable.
        if (streamPtr == ptr) {
            streamPtr = 0;
        }
    }

    public long getSize() throws IOException {
        long ptr = streamPtr;
        if (engine != null && ptr != 0) {
            return engine.getStreamLength(ptr);
        }
        return 0;
    }
}
