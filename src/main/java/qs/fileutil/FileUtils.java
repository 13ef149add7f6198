package qs.fileutil;

import android.text.TextUtils;

import java.io.File;
import java.util.Locale;

/**
 * Path helpers of the song player: whether a path names a file on this device, and the file
 * format (extension) of a path or URL.
 */
public final class FileUtils {

    private FileUtils() {
    }

    /**
     * True when the path is not a network address and a regular file exists there. A
     * file:// prefix is accepted.
     */
    public static boolean isLocalFile(String path) {
        if (TextUtils.isEmpty(path)) {
            return false;
        }
        String lower = path.toLowerCase(Locale.ROOT);
        if (lower.startsWith("http://") || lower.startsWith("https://")) {
            return false;
        }
        if (lower.startsWith("file://")) {
            path = path.substring("file://".length());
        }
        return new File(path).isFile();
    }

    /**
     * Lower-case extension of the last path segment, without query or fragment, e.g. "flac" for
     * "https://host/a/b.FLAC?x=1"; "" when there is none.
     */
    public static String getFileFormat(String pathOrUrl) {
        if (TextUtils.isEmpty(pathOrUrl)) {
            return "";
        }
        String path = pathOrUrl;
        int cut = path.indexOf('?');
        if (cut >= 0) {
            path = path.substring(0, cut);
        }
        cut = path.indexOf('#');
        if (cut >= 0) {
            path = path.substring(0, cut);
        }
        String name = path.substring(path.lastIndexOf('/') + 1);
        int dot = name.lastIndexOf('.');
        if (dot < 0 || dot == name.length() - 1) {
            return "";
        }
        return name.substring(dot + 1).toLowerCase(Locale.ROOT);
    }
}
