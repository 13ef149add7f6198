// Stand-in for the native media merger's one-key-fix merge request, which can't be had here.
package com.zaltatro.common.player.kugouplayer;

import java.util.Arrays;

/**
 * Everything a one-key-fix merge needs: the accompaniment, the raw and the fixed voice, the output
 * and config paths, the voice delay, the track volumes and the start time.
 */
public class OnekeyMergeInfoPublic {
    public String accompanyPath;
    public String voicePath;
    public String onekeyPath;
    public String outPath;
    public String configPath;
    public int delayMs;
    public float[] volumes;
    public long startMs;

    @Override
    public String toString() {
        return "OnekeyMergeInfoPublic{accompanyPath=" + accompanyPath + ", voicePath=" + voicePath
                + ", onekeyPath=" + onekeyPath + ", outPath=" + outPath + ", configPath=" + configPath
                + ", delayMs=" + delayMs + ", volumes=" + Arrays.toString(volumes) + ", startMs=" + startMs + "}";
    }
}
