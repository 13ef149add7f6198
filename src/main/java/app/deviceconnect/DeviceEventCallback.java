/*
 * Receives device-connect events, with one method per kind of event. Most of them carry a media
 * type, a media id and an int value. getTimestamp is the only method that returns a result, and it
 * looks that result up by nonce.
 */
package app.deviceconnect;

public interface DeviceEventCallback {
    void onAck(String message);

    void onSessionId(String sessionId);

    void onCommand(String command);

    void onStatus(String status);

    void onNotify(String message);

    void onVolume(String mediaType, int value);

    void onSongChange(String mediaType, String mediaId, int value);

    void onSongStatus(String mediaType, String mediaId, int value);

    void onSongEvent(String mediaType, String mediaId, int value);

    void onSongInfo(String mediaType, String mediaId, String extra, int value);

    void onQualityList(String mediaType, String mediaId, String[] qualities, int value, String extra);

    long getTimestamp(String nonce);
}
