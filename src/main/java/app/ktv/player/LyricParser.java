package app.ktv.player;

import com.zaltatro.framework.lyric.LyricData;
import com.zaltatro.framework.lyric.LyricInfo;
import com.zaltatro.framework.lyric.LyricManager;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Reads a saved lyric file (KRC rows "[start,length]&lt;offset,length,0&gt;word..." or LRC rows
 * "[mm:ss.xx]text", with an optional "[offset:ms]" tag), parses it into a LyricData and hands it to
 * the lyric manager. A file in the encrypted container form (starting with "krc1") is not read
 * here and is reported as an error.
 */
public final class LyricParser {

    private static final Pattern KRC_ROW = Pattern.compile("^\\[(\\d+),(\\d+)\\](.*)$");
    private static final Pattern KRC_WORD = Pattern.compile("<(\\d+),(\\d+),\\d+>([^<]*)");
    private static final Pattern LRC_TIME = Pattern.compile("\\[(\\d+):(\\d+)(?:[.:](\\d+))?\\]");
    private static final Pattern OFFSET_TAG = Pattern.compile("^\\[offset:\\s*(-?\\d+)\\]", Pattern.CASE_INSENSITIVE);

    private LyricParser() {
    }

    /**
     * Parses the file at path and, when it holds at least one row, gives the lyric to manager.
     * The returned info carries hasError and the reason otherwise.
     */
    public static LyricInfo load(LyricManager manager, String path) {
        LyricInfo info = new LyricInfo();
        if (path == null || !new File(path).isFile()) {
            info.hasError = true;
            info.errorMessage = "lyric file not found: " + path;
            return info;
        }
        byte[] bytes;
        try {
            bytes = readAll(new File(path));
        } catch (IOException e) {
            info.hasError = true;
            info.errorMessage = "read lyric failed: " + e.getMessage();
            return info;
        }
        if (bytes.length >= 4 && bytes[0] == 'k' && bytes[1] == 'r' && bytes[2] == 'c' && bytes[3] == '1') {
            info.hasError = true;
            info.errorMessage = "encrypted lyric container is not supported";
            return info;
        }
        String text = new String(bytes, StandardCharsets.UTF_8).replace("\uFEFF", "");
        LyricData data = parse(text);
        if (data.getRowCount() == 0) {
            info.hasError = true;
            info.errorMessage = "lyric has no timed rows";
            return info;
        }
        info.lyricData = data;
        if (manager != null) {
            manager.setLyricData(data);
        }
        return info;
    }

    /** Same as {@link #load}, for callers that only need the manager filled. */
    public static LyricInfo loadLyric(LyricManager manager, String path) {
        return load(manager, path);
    }

    /** Parses lyric text in KRC or LRC row form; rows come out sorted by start time. */
    public static LyricData parse(String text) {
        long offset = 0;
        List<long[]> rowTimes = new ArrayList<>();
        List<String[]> rowWords = new ArrayList<>();
        List<long[]> wordBegins = new ArrayList<>();
        List<long[]> wordDelays = new ArrayList<>();
        for (String rawLine : text.split("\\r?\\n")) {
            String line = rawLine.trim();
            Matcher offsetMatcher = OFFSET_TAG.matcher(line);
            if (offsetMatcher.find()) {
                offset = Long.parseLong(offsetMatcher.group(1));
                continue;
            }
            Matcher krc = KRC_ROW.matcher(line);
            if (krc.matches()) {
                List<String> words = new ArrayList<>();
                List<Long> begins = new ArrayList<>();
                List<Long> delays = new ArrayList<>();
                Matcher word = KRC_WORD.matcher(krc.group(3));
                while (word.find()) {
                    begins.add(Long.parseLong(word.group(1)));
                    delays.add(Long.parseLong(word.group(2)));
                    words.add(word.group(3));
                }
                if (words.isEmpty()) {
                    words.add(krc.group(3));
                    begins.add(0L);
                    delays.add(Long.parseLong(krc.group(2)));
                }
                rowTimes.add(new long[]{Long.parseLong(krc.group(1)), Long.parseLong(krc.group(2))});
                rowWords.add(words.toArray(new String[0]));
                wordBegins.add(toArray(begins));
                wordDelays.add(toArray(delays));
                continue;
            }
            Matcher lrc = LRC_TIME.matcher(line);
            List<Long> stamps = new ArrayList<>();
            int end = 0;
            while (lrc.find() && lrc.start() == end) {
                long ms = Long.parseLong(lrc.group(1)) * 60000L + Long.parseLong(lrc.group(2)) * 1000L;
                if (lrc.group(3) != null) {
                    String frac = (lrc.group(3) + "00").substring(0, 3);
                    ms += Long.parseLong(frac);
                }
                stamps.add(ms);
                end = lrc.end();
            }
            String rowText = line.substring(end);
            for (Long stamp : stamps) {
                rowTimes.add(new long[]{stamp, -1});
                rowWords.add(new String[]{rowText});
                wordBegins.add(new long[]{0});
                wordDelays.add(new long[]{0});
            }
        }
        // Sort rows by start time, keeping the parallel lists in step.
        Integer[] order = new Integer[rowTimes.size()];
        for (int i = 0; i < order.length; i++) {
            order[i] = i;
        }
        java.util.Arrays.sort(order, (a, b) -> Long.compare(rowTimes.get(a)[0], rowTimes.get(b)[0]));
        List<Long> begins = new ArrayList<>();
        List<Long> delays = new ArrayList<>();
        List<String[]> sortedWords = new ArrayList<>();
        List<long[]> sortedWordBegins = new ArrayList<>();
        List<long[]> sortedWordDelays = new ArrayList<>();
        for (int k = 0; k < order.length; k++) {
            int i = order[k];
            long begin = rowTimes.get(i)[0] + offset;
            long delay = rowTimes.get(i)[1];
            if (delay < 0) {
                // An LRC row lasts until the next row starts.
                delay = k + 1 < order.length ? Math.max(0, rowTimes.get(order[k + 1])[0] - rowTimes.get(i)[0]) : 5000;
                wordDelays.get(i)[0] = delay;
            }
            begins.add(Math.max(0, begin));
            delays.add(delay);
            sortedWords.add(rowWords.get(i));
            sortedWordBegins.add(wordBegins.get(i));
            sortedWordDelays.add(wordDelays.get(i));
        }
        return LyricData.of(begins, delays, sortedWords, sortedWordBegins, sortedWordDelays, null);
    }

    private static long[] toArray(List<Long> values) {
        long[] out = new long[values.size()];
        for (int i = 0; i < out.length; i++) {
            out[i] = values.get(i);
        }
        return out;
    }

    private static byte[] readAll(File file) throws IOException {
        try (InputStream in = new FileInputStream(file)) {
            byte[] buf = new byte[(int) file.length()];
            int read = 0;
            while (read < buf.length) {
                int n = in.read(buf, read, buf.length - read);
                if (n < 0) {
                    break;
                }
                read += n;
            }
            return read == buf.length ? buf : java.util.Arrays.copyOf(buf, read);
        }
    }
}
