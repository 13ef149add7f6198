/*
 * Holds the settings and hooks for the ack retry code. Static fields (timeouts, on/off switches
 * and the retry count) are shared by the whole process, while each instance carries its own device
 * platform, SDK version, retry switch and backup switch. Subclasses must supply the delay,
 * network-readiness, network-change, retry-policy and retry-strategy hooks. The other hooks return
 * neutral answers (null, 0 or false) until a subclass overrides them.
 */
package ack.retry;

import android.util.Pair;

import com.zaltatro.ultimatetv.ack.AckHostConfig;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

import qs.retry.RetryPolicy;
import qs.retry.RetryStrategy;

public abstract class AckConfig {

    /**
     * With source-only retention this annotation is dropped at compile time and cannot be read by
     * reflection at run time.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface RetrySource { }

    /**
     * The four state codes run from 1 to 4, so each is distinct and none equals the default int
     * value of 0.
     */
    public static final int STATE_IDLE = 0x01;

    public static final int STATE_RUNNING = 0x02;

    public static final int STATE_SUCCESS = 0x03;

    public static final int STATE_FAILED = 0x04;

    /**
     * These timeout fields are static and not final, so a write from any instance or thread
     * changes the value seen by every user of the class.
     */
    public static int ackConnectTimeout = 10000;

    public static int ackConnectTimeoutRetry = 10000;

    public static int ackReadTimeout = 15000;

    public static int ackReadTimeoutRetry = 15000;

    public static int ackWriteTimeout = 20000;

    public static int ackWriteTimeoutRetry = 20000;

    public static boolean ackEnabled = true;

    public static boolean ackSkipFlag = false;

    /**
     * Defaults to one retry; any caller may overwrite it at run time.
     */
    public static int retryMaxCount = 1;

    public static boolean forceHttp = false;

    public String getSdkVersion() {
        return sdkVersion;
    }

    public void setSdkVersion(String sdkVersion) {
        this.sdkVersion = sdkVersion;
    }

    public void setDevicePlatform(String devicePlatform) {
        this.devicePlatform = devicePlatform;
    }

    public String getDevicePlatform() {
        return devicePlatform;
    }

    /**
     * Both strings are public, so callers can assign them directly as well as through the setters
     * above.
     */
    public String devicePlatform = "Phone";
    public String sdkVersion = "201";
    public boolean retryEnabled;
    public boolean backupEnabled;

    {
        // The instance initializer runs before any subclass constructor body, so both switches
        // start as true instead of the boolean default of false.
        backupEnabled = true;
        retryEnabled = true;
    }

    public void setRetryEnabled(boolean enabled) {
        this.retryEnabled = enabled;
    }

    public boolean getRetryEnabled() {
        return retryEnabled;
    }

    public boolean getBackupEnabled() {
        return backupEnabled;
    }

    public void setBackupEnabled(boolean enabled) {
        this.backupEnabled = enabled;
    }

    /**
     * Subclasses must implement these five hooks; every hook below them has a default body.
     */
    public abstract void onDelay(long timeMillis);

    public abstract boolean isNetworkReady();

    public abstract void reportNetworkChange();

    public abstract void setRetryPolicy(RetryPolicy policy);

    public abstract RetryStrategy getRetryStrategy();

    /**
     * By default there is no fallback host, so callers get null here.
     */
    public String getFallbackHost() {
        return null;
    }

    public long getLastCheckTime() {
        return 0L;
    }

    public int getRetryInterval() {
        return 0;
    }

    public int getRetryCount() {
        return 0;
    }

    public boolean isSupportedHost(String url) {
        return false;
    }

    public boolean isHostBlocked(String host) {
        return false;
    }

    public boolean isUrlBlocked(String url) {
        return false;
    }

    public boolean isTimeoutRetry() {
        return false;
    }

    /**
     * Null means no header pair is produced for the given key and value.
     */
    public Pair<String, String> resolveHeaderPair(String key, String value) {
        return null;
    }

    /**
     * Returns null unless a subclass picks one of the listed hosts for the URL.
     */
    public String selectHost(String url, List<AckHostConfig.UrlHost> hostList) {
        return null;
    }

    public String getToken() {
        return null;
    }

    public boolean isDebugEnabled() {
        return false;
    }

    public boolean isCacheEnabled() {
        return false;
    }

    public boolean isProxyEnabled() {
        return false;
    }

    public long getDelayMs() {
        return 0L;
    }

    public int getMaxRetry() {
        return 0;
    }

    public boolean isFallbackEnabled() {
        return false;
    }

    public boolean isStrictMode() {
        return false;
    }
}
