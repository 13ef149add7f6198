package qs.retry;

import java.util.ArrayList;
import java.util.List;

import com.zaltatro.ultimatetv.ack.AckHostConfig;
import com.zaltatro.ultimatetv.ack.retry.RetryExtraParam;

import okhttp3.HttpUrl;

/**
 * Builds the retry modes of a failed request from the backup hosts in AckHostConfig: one mode
 * per backup host, the host that last answered first.
 */
public final class RetryModeManager {

    private static final RetryModeManager INSTANCE = new RetryModeManager();

    private volatile AckHostConfig.UrlHost lastSuccessHost;

    private RetryModeManager() {
    }

    public static RetryModeManager getInstance() {
        return INSTANCE;
    }

    /**
     * The retry modes for the given URLs, in the order they are to be tried; empty when no URL's
     * host has backup hosts.
     */
    public List<RetryMode> getRetryModes(List<String> urls) {
        List<RetryMode> modes = new ArrayList<>();
        for (String url : urls) {
            HttpUrl httpUrl = HttpUrl.parse(url);
            if (httpUrl == null) {
                continue;
            }
            List<AckHostConfig.UrlHost> urlHosts = new ArrayList<>(AckHostConfig.getInstance().getUrlHosts(httpUrl.host()));
            AckHostConfig.UrlHost preferred = lastSuccessHost;
            if (preferred != null && urlHosts.remove(preferred)) {
                urlHosts.add(0, preferred);
            }
            for (AckHostConfig.UrlHost urlHost : urlHosts) {
                String backupUrl = httpUrl.newBuilder().scheme(urlHost.scheme).host(urlHost.host).build().toString();
                modes.add(new RetryMode(urlHost, new RetryExtraParam(backupUrl)));
            }
        }
        return modes;
    }

    void onSuccess(AckHostConfig.UrlHost urlHost) {
        lastSuccessHost = urlHost;
    }
}
