package com.zaltatro.ultimatetv.util;

import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.ResponseBody;

/**
 * File checks, sizes, writes and deletes for the SDK's cache files.
 */
public class FileUtil {

    private static final String TAG = "FileUtil";

    /**
     * True when something, file or directory, exists at path.
     */
    public static boolean isExist(String path) {
        return !TextUtils.isEmpty(path) && new File(path).exists();
    }

    /**
     * True when a regular file exists at path.
     */
    public static boolean isFileExists(String path) {
        return !TextUtils.isEmpty(path) && new File(path).isFile();
    }

    public static long getSize(String path) {
        return TextUtils.isEmpty(path) ? 0 : getSize(new File(path));
    }

    /**
     * Length of the file in bytes; 0 when it does not exist.
     */
    public static long getSize(File file) {
        return file != null && file.isFile() ? file.length() : 0;
    }

    /**
     * Writes data to path, replacing what was there and creating missing parent directories.
     * Returns false when the write fails.
     */
    public static boolean writeFile(String path, byte[] data) {
        if (TextUtils.isEmpty(path) || data == null) {
            return false;
        }
        File file = prepareFile(path);
        try (OutputStream out = new FileOutputStream(file)) {
            out.write(data);
            return true;
        } catch (IOException e) {
            KGLog.printStackTrace(TAG, e, "writeFile " + path);
            return false;
        }
    }

    /**
     * Streams a downloaded body to path, as writeFile does for bytes. The body is closed.
     */
    public static boolean writeFile2Disk(String path, ResponseBody body) {
        if (TextUtils.isEmpty(path) || body == null) {
            return false;
        }
        File file = prepareFile(path);
        try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            return true;
        } catch (IOException e) {
            KGLog.printStackTrace(TAG, e, "writeFile2Disk " + path);
            return false;
        } finally {
            body.close();
        }
    }

    /**
     * Deletes the file at path. A directory is deleted with its contents when recursive is true,
     * and only when empty otherwise. Returns true when nothing is left at path.
     */
    public static boolean deleteFile(String path, boolean recursive) {
        if (TextUtils.isEmpty(path)) {
            return false;
        }
        File file = new File(path);
        if (recursive && file.isDirectory()) {
            File[] children = file.listFiles();
            if (children != null) {
                for (File child : children) {
                    deleteFile(child.getAbsolutePath(), true);
                }
            }
        }
        return file.delete() || !file.exists();
    }

    public static boolean deleteFile(File file) {
        return file != null && deleteFile(file.getAbsolutePath(), false);
    }

    private static File prepareFile(String path) {
        File file = new File(path);
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        return file;
    }
}
