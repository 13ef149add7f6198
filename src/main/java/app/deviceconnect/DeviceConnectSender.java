/*
 * Static helpers that each fill one outgoing message object, turn it into JSON with
 * DeviceStateChecker's converter and pass the text to the web-socket manager's send. Nothing is
 * queued or retried here, and send's boolean result is ignored. When the device is offline or the
 * socket is not connected, the message is dropped, and send may schedule a reconnect instead. The
 * helpers share no state, so they can be called in any order from any thread.
 */
package app.deviceconnect;

import android.text.TextUtils;

import com.zaltatro.ultimatetv.UltimateLibInfo;
import com.zaltatro.ultimatetv.UltimateTv;
import com.zaltatro.ultimatetv.UserManager;
import com.zaltatro.ultimatetv.data.entity.User;
import com.zaltatro.ultimatetv.deviceconnect.entity.PlayQualityInfo;
import com.zaltatro.ultimatetv.dolby.DolbyDeviceUtil;
import com.zaltatro.ultimatetv.entity.SongInfo;

import java.util.Arrays;
import java.util.List;
import java.util.UUID;

import app.cast.message.DeviceInfoMessage;
import app.cast.message.EchoMessage;
import app.cast.message.FavoriteOperMessage;
import app.cast.message.MediaInfoMessage;
import app.cast.message.PlayErrorMessage;
import app.cast.message.PlayMediaMessage;
import app.cast.message.PlayModeMessage;
import app.cast.message.PlayOffsetMessage;
import app.cast.message.PlayQualityMessage;
import app.cast.message.PlayStatusMessage;
import app.cast.message.VolumeAdjustMessage;

public class DeviceConnectSender {
    public static final String TAG = "DeviceConnectSender";

    public static void sendDeviceInfo() {
        DeviceInfoMessage deviceInfoMessage = new DeviceInfoMessage();
        deviceInfoMessage.setVersion(UltimateLibInfo.string1());
        deviceInfoMessage.setType(UltimateTv.getInstance().getPlatform());
        deviceInfoMessage.setPid(UltimateTv.getPid());
        deviceInfoMessage.setDid(UltimateTv.getDeviceId());
        User loginUser;
        // The user id falls back to "0" when no one is logged in, when there is no login user
        // object, or when its id is empty. The assignment inside the condition lets the login user
        // be fetched only once.
        deviceInfoMessage.setUserId(UserManager.getInstance().isLogin() && (loginUser = UserManager.getInstance().getLoginUser()) != null && !TextUtils.isEmpty(loginUser.getKugouUserId()) ? loginUser.getKugouUserId() : "0");
        String content = DeviceStateChecker.getJsonConverter().toJson(deviceInfoMessage);
        DeviceConnectWebSocketManager.getInstance().send(content);
    }

    public static void sendTimeSync(long reference) {
        PlayOffsetMessage playOffsetMessage = new PlayOffsetMessage();
        // The caller's reference value is sent unchanged as the offset, with no conversion.
        playOffsetMessage.setOffset(reference);
        String content = DeviceStateChecker.getJsonConverter().toJson(playOffsetMessage);
        DeviceConnectWebSocketManager.getInstance().send(content);
    }

    public static void sendSyncReply(String mediaType, int mode) {
        PlayModeMessage playModeMessage = new PlayModeMessage();
        playModeMessage.setMediaType(mediaType);
        // The mode is fixed to "syncreply", the same literal that sendAck uses for volume
        // messages.
        playModeMessage.setMode("syncreply");
        playModeMessage.setPlayMode(mode);
        String content = DeviceStateChecker.getJsonConverter().toJson(playModeMessage);
        DeviceConnectWebSocketManager.getInstance().send(content);
    }

    /**
     * Builds a play-media message from the three arguments; the index is passed through without a
     * range check.
     */
    public static void sendKeyCommand(String mediaType, String mediaId, int index) {
        PlayMediaMessage playMediaMessage = new PlayMediaMessage();
        playMediaMessage.setMediaType(mediaType);
        playMediaMessage.setMediaId(mediaId);
        playMediaMessage.setIndex(index);
        String content = DeviceStateChecker.getJsonConverter().toJson(playMediaMessage);
        DeviceConnectWebSocketManager.getInstance().send(content);
    }

    /**
     * Every argument is copied verbatim into a media-info message; no argument is checked against
     * the others, for example begin and end time against the duration.
     */
    public static void sendSongPrepared(String mediaType, String mediaId, int index, int playableCode, boolean tryListen, int beginTime, int endTime, int duration, int quality) {
        MediaInfoMessage mediaInfoMessage = new MediaInfoMessage();
        mediaInfoMessage.setMediaType(mediaType);
        mediaInfoMessage.setMediaId(mediaId);
        mediaInfoMessage.setIndex(index);
        mediaInfoMessage.setPlayableCode(playableCode);
        mediaInfoMessage.setTryListen(tryListen);
        mediaInfoMessage.setBeginTime(beginTime);
        mediaInfoMessage.setEndTime(endTime);
        mediaInfoMessage.setDuration(duration);
        mediaInfoMessage.setQuality(quality);
        String content = DeviceStateChecker.getJsonConverter().toJson(mediaInfoMessage);
        DeviceConnectWebSocketManager.getInstance().send(content);
    }

    /**
     * Fills a play-error message; errorMsg may be null and is passed through as given.
     */
    public static void sendSongEvent(String mediaType, String mediaId, int errorCode, String errorMsg, int index) {
        PlayErrorMessage playErrorMessage = new PlayErrorMessage();
        playErrorMessage.setMediaType(mediaType);
        playErrorMessage.setMediaId(mediaId);
        playErrorMessage.setErrorCode(errorCode);
        playErrorMessage.setErrorMsg(errorMsg);
        playErrorMessage.setIndex(index);
        String content = DeviceStateChecker.getJsonConverter().toJson(playErrorMessage);
        DeviceConnectWebSocketManager.getInstance().send(content);
    }

    public static void sendPlayStatus(String mediaType, String action, String mediaId) {
        PlayStatusMessage playStatusMessage = new PlayStatusMessage();
        playStatusMessage.setMediaType(mediaType);
        // The action argument becomes the message's status field.
        playStatusMessage.setStatus(action);
        playStatusMessage.setMediaId(mediaId);
        String content = DeviceStateChecker.getJsonConverter().toJson(playStatusMessage);
        DeviceConnectWebSocketManager.getInstance().send(content);
    }

    public static void sendQualityList(String mediaType, String mediaId, String mode, int quality, List<SongInfo.QualityInfo> qualityInfo) {
        PlayQualityMessage playQualityMessage = new PlayQualityMessage();
        playQualityMessage.setMediaType(mediaType);
        playQualityMessage.setMediaId(mediaId);
        playQualityMessage.setMode(mode);
        playQualityMessage.setQuality(quality);
        // With a null list the message goes out with no infos set. An empty list gives an empty
        // array.
        if (qualityInfo != null) {
            PlayQualityInfo[] infos = new PlayQualityInfo[qualityInfo.size()];
            for (int i = 0; i < qualityInfo.size(); i++) {
                infos[i] = new PlayQualityInfo();
                infos[i].setQuality(qualityInfo.get(i).quality);
                infos[i].setQualitySize(qualityInfo.get(i).qualitySize);
                // Quality 6 is only playable on devices that support Dolby
                if (qualityInfo.get(i).quality == 6 && !DolbyDeviceUtil.canPlayDolby()) {
                    // Any other quality simply copies its playable value as the privilege.
                    infos[i].setPrivilege(2);
                } else {
                    infos[i].setPrivilege(qualityInfo.get(i).playable);
                }
                infos[i].setDownloadState(qualityInfo.get(i).downloadState);
                // isVip is 1 only when vipTypeList is non-null and has at least one entry;
                // otherwise it is 0.
                if (qualityInfo.get(i).vipTypeList != null && qualityInfo.get(i).vipTypeList.size() > 0) {
                    infos[i].setIsVip(1);
                } else {
                    infos[i].setIsVip(0);
                }
            }
            // Sorts ascending by quality, so inputs 6, 1, 3 are sent as 1, 3, 6. Integer.compare
            // cannot overflow, and Arrays.sort on objects is stable, so equal qualities keep their
            // input order.
            Arrays.sort(infos, (a, b) -> Integer.compare(a.getQuality(), b.getQuality()));
            playQualityMessage.setInfos(infos);
        }

        String content = DeviceStateChecker.getJsonConverter().toJson(playQualityMessage);
        DeviceConnectWebSocketManager.getInstance().send(content);
    }

    /**
     * isFavorite is sent as an int flag exactly as given, together with the caller's hash and
     * mode.
     */
    public static void sendSongInfo(String mediaType, String mediaId, String mode, String hash, int isFavorite) {
        FavoriteOperMessage favoriteOperMessage = new FavoriteOperMessage();
        favoriteOperMessage.setMediaType(mediaType);
        favoriteOperMessage.setMediaId(mediaId);
        favoriteOperMessage.setMode(mode);
        favoriteOperMessage.setHash(hash);
        favoriteOperMessage.setFavorite(isFavorite);
        String content = DeviceStateChecker.getJsonConverter().toJson(favoriteOperMessage);
        DeviceConnectWebSocketManager.getInstance().send(content);
    }

    public static void sendSessionId() {
        EchoMessage echoMessage = new EchoMessage();
        // A random UUID with its hyphens removed gives a 32-character hex nonce, which is new on
        // every call. onOpen calls this each time a connection opens.
        echoMessage.setNonce(UUID.randomUUID().toString().replaceAll("-", ""));
        String content = DeviceStateChecker.getJsonConverter().toJson(echoMessage);
        DeviceConnectWebSocketManager.getInstance().send(content);
    }

    public static void sendAck(String mediaType, int value) {
        VolumeAdjustMessage volumeAdjustMessage = new VolumeAdjustMessage();
        volumeAdjustMessage.setMediaType(mediaType);
        // Uses the same "syncreply" mode as sendSyncReply, but carries a plain value instead of a
        // play mode.
        volumeAdjustMessage.setMode("syncreply");
        volumeAdjustMessage.setValue(value);
        String content = DeviceStateChecker.getJsonConverter().toJson(volumeAdjustMessage);
        DeviceConnectWebSocketManager.getInstance().send(content);
    }
}
