/*
 * Keeps one device-connect credential in memory and mirrors it as JSON in the settings store, so
 * it outlasts a restart. The singleton loads it once when created. setDeviceAuth and
 * resetDeviceAuth write both copies, and getDeviceAuth hands it out only while isAuthValid passes.
 */
package app.deviceconnect;

import com.zaltatro.ultimatetv.UltimateDeviceConnectManager;
import com.zaltatro.ultimatetv.deviceconnect.entity.DeviceAuth;
import com.zaltatro.ultimatetv.util.DateUtil;
import com.zaltatro.ultimatetv.util.KGLog;

import app.settings.SettingsPreferences;

public class DeviceAuthManager {
    public static final String TAG = "DeviceConnectAuthManager";
    public static volatile DeviceAuthManager instance;
    /**
     * Runs when the singleton is constructed; later reads use this copy and never reread the
     * store.
     */
    public DeviceAuth deviceAuth = getDeviceAuthFromDB();

    /**
     * Any parse exception is caught and printed, which gives null, the same result as having no
     * credential.
     */
    private DeviceAuth getDeviceAuthFromDB() {
        String deviceConnectUserInfo = SettingsPreferences.getInstance().getDeviceConnectCacheUserInfo();
        if (KGLog.DEBUG) {
            KGLog.d(TAG, "getDeviceAuthFromDB: " + deviceConnectUserInfo);
        }
        try {
            com.google.gson.Gson h = new com.google.gson.Gson();
            return h.fromJson(deviceConnectUserInfo, DeviceAuth.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static DeviceAuthManager getInstance() {
        if (instance == null) {
            synchronized (DeviceAuthManager.class) {
                if (instance == null) {
                    instance = new DeviceAuthManager();
                }
            }
        }
        return instance;
    }

    public void setDeviceAuth(DeviceAuth deviceAuth) {
        // A null credential, or one Gson fails to serialize, is stored as an empty string, while
        // the field still takes the given object.
        String deviceConnectUserInfo = "";
        try {
            if (deviceAuth != null) {
                deviceConnectUserInfo = new com.google.gson.Gson().toJson(deviceAuth);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (KGLog.DEBUG) {
            KGLog.d(TAG, "setDeviceAuth deviceConnectUserInfo: " + deviceConnectUserInfo);
        }

        SettingsPreferences.getInstance().setDeviceConnectCacheUserInfo(deviceConnectUserInfo);
        this.deviceAuth = deviceAuth;
    }

    /**
     * All three must hold: a credential exists, the corrected timestamp is strictly below its
     * expire value (with expire 1000, 999 passes and 1000 fails), and the connect manager is in
     * use.
     */
    public boolean isAuthValid() {
        return (this.deviceAuth == null ||
                DateUtil.getCorrectTimestamp() >= this.deviceAuth.getExpire() ||
                !UltimateDeviceConnectManager.getInstance().isUsing()) ? false : true;
    }

    public DeviceAuth getDeviceAuth() {
        // An expired credential gives null here but stays stored until it is reset or replaced.
        return isAuthValid() ? this.deviceAuth : null;
    }

    public void resetDeviceAuth() {
        if (KGLog.DEBUG) {
            KGLog.d(TAG, "resetDeviceAuth");
        }

        SettingsPreferences.getInstance().setDeviceConnectCacheUserInfo("");
        this.deviceAuth = null;
    }
}
