/*
 * Holds one playback event and flattens part of it into a string map of the kind ReportPacket
 * takes.
 */
package media.report;

import java.util.HashMap;
import java.util.Map;

public class PlaybackReport {
    public int type;
    public int state;
    public String position;
    public String totalTime;
    public String fileSize;

    public String url;
    public long loadTime;
    public long seekTime;
    public long pauseTime;
    public long dataTime;

    /**
     * Stamps the creation time, in epoch milliseconds, as dataTime.
     */
    public PlaybackReport(int type) {
        this.type = type;
        this.dataTime = System.currentTimeMillis();
    }

    /**
     * Only type, state, te, position, fs and dataTime are written; url and the load, seek and
     * pause times are left out. Unset string fields go in as null values, which
     * ReportPacket.buildBody skips.
     */
    public Map<String, String> toMap() {
        Map<String, String> map = new HashMap<>();
        map.put("type", "" + type);
        map.put("state", "" + state);
        map.put("te", totalTime);
        map.put("position", position);
        map.put("fs", fileSize);
        map.put("dataTime", "" + dataTime);
        return map;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setFileSize(String fileSize) {
        this.fileSize = fileSize;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public void setTotalTime(String totalTime) {
        this.totalTime = totalTime;
    }
}
