package app.ktv.support;

import com.qs.kugou.tv.model.AppMainTabModel;
import com.qs.kugou.tv.ui.main.model.MainItemParentModel;
import com.qs.kugou.tv.ui.main.model.MainItemSubModel;

import app.prefs.JsonUtils;
import qs.log.Logger;

/**
 * Records the app's analytics events on the device: each event becomes one log line
 * "event name key=value ...". Nothing is sent anywhere. It also keeps the little state that later
 * events refer to: the entry that opened the VIP page, the login type, and when the current song
 * became ready.
 */
public final class EventTracker {

    private static final EventTracker INSTANCE = new EventTracker();

    /**
     * Code of the entry that last opened the VIP page (for example 400 the "me" page, 500 the
     * navigation bar); 0 when none.
     */
    private int vipFrom;
    private String loginType = "";
    private long preparedTime;

    private EventTracker() {
    }

    public static EventTracker getInstance() {
        return INSTANCE;
    }

    private void record(String name, String details) {
        Logger.info("event " + name + " " + details);
    }

    /**
     * Notes which entry is opening the VIP page, so a later purchase is counted for it.
     */
    public synchronized void showVipEntry(int from) {
        vipFrom = from;
        record("vip_entry", "from=" + from);
    }

    public synchronized void trackPaySuccess(String product) {
        record("pay_success", "product=" + product + " from=" + vipFrom);
    }

    /**
     * A sign-in of the given type ("WX" for the QR code) by the user with this id.
     */
    public synchronized void trackEvent(String type, String userId) {
        loginType = type;
        record("login", "type=" + type + " user=" + userId);
    }

    public synchronized void clearLoginState() {
        loginType = "";
    }

    public synchronized void trackPrepared() {
        preparedTime = System.currentTimeMillis();
        record("play_prepared", "login=" + loginType);
    }

    /**
     * Counts the time since the song was prepared as its play time.
     */
    public synchronized void trackPlayComplete() {
        record("play_complete", "played_ms=" + playedMillis());
        preparedTime = 0;
    }

    public synchronized void onSongChange() {
        record("song_change", "played_ms=" + playedMillis());
        preparedTime = 0;
    }

    /**
     * Forgets the current song when its player closes.
     */
    public synchronized void clear() {
        preparedTime = 0;
    }

    private long playedMillis() {
        return preparedTime == 0 ? 0 : System.currentTimeMillis() - preparedTime;
    }

    /**
     * A song, accompaniment or MV chosen from a list, written as JSON.
     */
    public void track(Object item) {
        record("item_play", JsonUtils.toJson(item));
    }

    public void trackMessage(String action, int value) {
        record("action", "name=" + action + " value=" + value);
    }

    public void trackItemClick(AppMainTabModel tabModel, MainItemParentModel parentModel, MainItemSubModel subModel) {
        record("item_click", homeItem(tabModel, parentModel, subModel));
    }

    /**
     * A banner page that came into view or was clicked.
     */
    public void reportBanner(AppMainTabModel tabModel, MainItemParentModel parentModel, MainItemSubModel subModel) {
        record("banner", homeItem(tabModel, parentModel, subModel));
    }

    private static String homeItem(AppMainTabModel tabModel, MainItemParentModel parentModel, MainItemSubModel subModel) {
        return "tab=" + (tabModel == null ? "" : tabModel.getId())
                + " module=" + (parentModel == null ? "" : parentModel.getId())
                + " item=" + (subModel == null ? "" : subModel.getId());
    }

    /**
     * The time spent on a main tab, from when it resumed until now.
     */
    public void trackPageLeave(long resumeTimeMillis, AppMainTabModel tabModel) {
        record("page_leave", "tab=" + (tabModel == null ? "" : tabModel.getId())
                + " stay_ms=" + (System.currentTimeMillis() - resumeTimeMillis));
    }

    public void reportEvent(long time, String name, String content, String id, String source, int code, String info) {
        record("report", "time=" + time + " name=" + name + " content=" + content + " id=" + id
                + " source=" + source + " code=" + code + " info=" + info);
    }
}
