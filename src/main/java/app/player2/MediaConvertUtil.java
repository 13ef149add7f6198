/*
 * Static facade with no state of its own. It sends conversion calls to the MediaConvertManager
 * singleton and merge or one-key calls to the MediaMerge singleton. It adds debug logging for
 * volume and voice-step changes. Because it only delegates, every caller shares the manager's one
 * engine and listener list, and a listener added here gets callbacks from any conversion started
 * elsewhere.
 */
package app.player2;

import com.zaltatro.common.player.kugouplayer.FileSegment;
import com.zaltatro.common.player.kugouplayer.MediaMerge;
import com.zaltatro.common.player.kugouplayer.OnekeyMergeInfoPublic;
import com.zaltatro.ultimatetv.util.KGLog;

import java.util.ArrayList;

public class MediaConvertUtil {
    public static final String TAG = "GRMergeAndConvertUtil";

    public static void addListener(ConvertListener convertListener) {
        MediaConvertManager.getInstance().addListener(convertListener);
    }

    public static void convertFile(String str, String str2, int i) {
        MediaConvertManager.getInstance().convertFile(str, str2, i);
    }

    public static void extractVoiceFile(String str, String str2, MediaMerge.MergeSegmentListener mergeSegmentListener) {
        MediaMerge.getInstance().extractVoiceFile(str, str2, mergeSegmentListener);
    }

    public static void finishOneKey() {
        MediaMerge.getInstance().finishOneKey();
    }

    public static long getDuration() {
        return MediaConvertManager.getInstance().getDuration();
    }

    public static long getPosition() {
        return MediaConvertManager.getInstance().getPosition();
    }

    /**
     * Always returns true, whatever the merge call does, so the result carries no success
     * information.
     */
    public static boolean mergeFile(String str, ArrayList<FileSegment> arrayList) {
        MediaMerge.getInstance().mergeFile(str, arrayList);
        return true;
    }

    /**
     * Passes null for mergeSegmentFile's third and fourth arguments and always returns true.
     */
    public static boolean mergeSegmentFile(String str, ArrayList<FileSegment> arrayList, MediaMerge.MergeSegmentListener mergeSegmentListener) {
        MediaMerge.getInstance().mergeSegmentFile(str, arrayList, null, null, mergeSegmentListener);
        return true;
    }

    /**
     * Like mergeSegmentFile, but str2 goes in as the third argument while the fourth stays null.
     * It also always returns true.
     */
    public static boolean mergeSegmentFileWith(String str, ArrayList<FileSegment> arrayList, String str2, MediaMerge.MergeSegmentListener mergeSegmentListener) {
        MediaMerge.getInstance().mergeSegmentFile(str, arrayList, str2, null, mergeSegmentListener);
        return true;
    }

    public static void removeListener(ConvertListener convertListener) {
        MediaConvertManager.getInstance().removeListener(convertListener);
    }

    /**
     * Reaches the engine as seekTo(i, 0) through the manager's setVolume; the 0 selects the play
     * side.
     */
    public static void setPlayVolume(int i) {
        if (KGLog.DEBUG) {
            KGLog.d(TAG, "setPlayVolume -> " + i);
        }
        MediaConvertManager.getInstance().setVolume(i, 0);
    }

    /**
     * Same path as setPlayVolume, but with 1 as the second argument, so the engine gets seekTo(i,
     * 1).
     */
    public static void setRecordVolume(int i) {
        if (KGLog.DEBUG) {
            KGLog.d(TAG, "setRecordVolume -> " + i);
        }
        MediaConvertManager.getInstance().setVolume(i, 1);
    }

    public static void setSpeedAndPitch(float f, float f2) {
        MediaConvertManager.getInstance().setSpeedAndPitch(f, f2);
    }

    public static void setVoiceMoveStep(int i) {
        if (KGLog.DEBUG) {
            KGLog.d(TAG, "setVoiceMoveStep -> " + i);
        }
        MediaConvertManager.getInstance().setVoiceMoveStep(i);
    }

    public static void startConvertPair(String str, String str2) {
        MediaConvertManager.getInstance().startConvertPair(str, str2);
    }

    /**
     * MediaMerge receives its arguments in a different order from this list: str6 comes fifth,
     * then i before fArr and j.
     */
    public static void startMergeOnekeyFix(String str, String str2, String str3, String str4, String str5, String str6, float[] fArr, long j, int i, MediaMerge.MergeSegmentListener mergeSegmentListener) {
        MediaMerge.getInstance().startMergeOnekeyFix(str, str2, str3, str4, str6, i, fArr, j, mergeSegmentListener);
    }

    /**
     * Passes all eleven arguments through in the same order.
     */
    public static void startOneKeyFix(String str, String str2, String str3, String str4, String str5, String str6, String str7, String str8, int i, long j, MediaMerge.TrimListener trimListener) {
        MediaMerge.getInstance().startOneKeyFix(str, str2, str3, str4, str5, str6, str7, str8, i, j, trimListener);
    }

    /**
     * Same pass-through as startOneKeyFix, but to MediaMerge's startOneKeyFixNew.
     */
    public static void startOneKeyFixNew(String str, String str2, String str3, String str4, String str5, String str6, String str7, String str8, int i, long j, MediaMerge.TrimListener trimListener) {
        MediaMerge.getInstance().startOneKeyFixNew(str, str2, str3, str4, str5, str6, str7, str8, i, j, trimListener);
    }

    /**
     * Also clears the manager's autoStart, so a later prepared callback will not start the engine.
     */
    public static void stop() {
        MediaConvertManager.getInstance().stop();
    }

    public static void stopMergeOnekeyFix() {
        MediaMerge.getInstance().stopMergeOnekeyFix();
    }

    public static void stopMergeSegmentFile() {
        MediaMerge.getInstance().stopMergeSegmentFile();
    }

    /**
     * Sends the bundled info object to the two-argument startMergeOnekeyFix overload.
     */
    public static void startOneKeyMerge(OnekeyMergeInfoPublic onekeyMergeInfoPublic, MediaMerge.MergeSegmentListener mergeSegmentListener) {
        MediaMerge.getInstance().startMergeOnekeyFix(onekeyMergeInfoPublic, mergeSegmentListener);
    }
}
