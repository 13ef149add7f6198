package qs.retry;

import java.util.Collections;

import com.zaltatro.ultimatetv.ack.AckHostConfig;
import com.zaltatro.ultimatetv.api.RetrofitHolder;

import app.settings.SettingsPreferences;
import okhttp3.HttpUrl;

/**
 * Readies ack retry after start-up: puts the backup host of the SDK cloud's API host (the cloud
 * host) into AckHostConfig and notes when the ack data was set.
 */
public final class RetryManager {

    private static final RetryManager INSTANCE = new RetryManager();

    private RetryManager() {
    }

    public static RetryManager getInstance() {
        return INSTANCE;
    }

    public void start() {
        HttpUrl ssoUrl = HttpUrl.parse(RetrofitHolder.SSO_BASE_URL);
        HttpUrl backupUrl = HttpUrl.parse(RetrofitHolder.SSO_CLOUD_HOST_BASE_URL);
        AckHostConfig.getInstance().setUrlHosts(ssoUrl.host(),
                Collections.singletonList(new AckHostConfig.UrlHost(backupUrl.host(), backupUrl.scheme())));
        SettingsPreferences.getInstance().setLastFetchAckDataTime(System.currentTimeMillis());
    }
}
