/*
 * Keeps one shared writer that appends raw PCM bytes to numbered files in the app's files
 * directory. The constructor calls createFile, which picks the next file name, removes any old
 * file with that name, closes the previous stream and opens a new buffered stream. writeBuffer and
 * writeBytes append to whichever stream is open and skip the write when the length is zero or
 * negative. An IOException is printed and not rethrown, so callers never see write or open
 * failures.
 */
package app.audio;

import com.zaltatro.ultimatetv.ContextProvider;
import com.zaltatro.ultimatetv.util.KGLog;

import java.io.BufferedOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;

public class PcmWriter {
    public static final String TAG = "PcmWriter";
    /**
     * Volatile so the double-checked locking in getInstance never hands out a partly built writer.
     */
    public static volatile PcmWriter instance;
    public DataOutputStream output;
    public File pcmFile;
    /**
     * Starts at -1 because createFile increments it first, so the constructor's call creates file
     * 0.
     */
    public int index = -1;

    public PcmWriter() {
        createFile();
    }

    public static PcmWriter getInstance() {
        if (instance == null) {
            synchronized (PcmWriter.class) {
                if (instance == null) {
                    instance = new PcmWriter();
                }
            }
        }
        return instance;
    }

    public void close() {
        if (output != null) {
            try {
                output.flush();
                output.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes from offset 0 of the backing array and ignores the buffer's position and limit. The
     * buffer needs an accessible array, because array() throws for direct or read-only buffers.
     */
    public void writeBuffer(ByteBuffer buffer, int len) {
        if (output != null && len > 0) {
            try {
                output.write(buffer.array(), 0, len);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

    }

    public void writeBytes(byte[] buffer, int localOffset, int len) {
        if (output != null && len > 0) {
            try {
                output.write(buffer, localOffset, len);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

    }

    public void createFile() {

        // For example, the first call gives NativeAudioTrackWrite0.pcm and the next call gives
        // NativeAudioTrackWrite1.pcm.
        index++;
        pcmFile = new File(ContextProvider.get().getContext().getFilesDir().getAbsolutePath()
                + "/NativeAudioTrackWrite" + index + ".pcm");
        if (pcmFile.exists()) {
            pcmFile.delete();
        }
        try {
            pcmFile.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }
        KGLog.i(TAG, "createPcmFile, pcmFile: " + pcmFile.getAbsolutePath());
        // Flushes and closes the previous file's stream before it is replaced, so bytes still in
        // its buffer reach that file.
        close();
        try {
            output = new DataOutputStream(new BufferedOutputStream(new FileOutputStream(pcmFile)));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

}
