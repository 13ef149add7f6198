package accompaniment.api;

import android.text.TextUtils;

import com.zaltatro.ultimatetv.UltimateTv;

import java.net.InetSocketAddress;
import java.net.Proxy;

import okhttp3.HttpUrl;

/**
 * The network proxy mode set in the SDK config: whether it is on, the HTTP proxy to route
 * requests through, and the rewrite of https addresses to the plain-http port the proxy serves
 * them on (the proxy can't carry TLS).
 */
public final class ProxyHelper {

    private ProxyHelper() {
    }

    /**
     * Proxy mode is asked for and a proxy host and port are configured.
     */
    public static boolean isProxyModeEnabled() {
        UltimateTv tv = UltimateTv.getInstance();
        return tv.useNetworkProxyMode() && !TextUtils.isEmpty(tv.getNetworkProxyHost())
                && tv.getNetworkProxyPort() > 0;
    }

    /**
     * The configured HTTP proxy, or Proxy.NO_PROXY when proxy mode is off.
     */
    public static Proxy getMebProxy() {
        if (!isProxyModeEnabled()) {
            return Proxy.NO_PROXY;
        }
        UltimateTv tv = UltimateTv.getInstance();
        return new Proxy(Proxy.Type.HTTP,
                InetSocketAddress.createUnresolved(tv.getNetworkProxyHost(), tv.getNetworkProxyPort()));
    }

    /**
     * In proxy mode an https address becomes http on the configured https port, e.g.
     * "https://a.example/v2/" with port 8443 gives "http://a.example:8443/v2/". Other addresses,
     * or any address when proxy mode is off or no port is set, come back unchanged.
     */
    public static String rewriteUrlForProxy(String url) {
        if (TextUtils.isEmpty(url) || !isProxyModeEnabled()) {
            return url;
        }
        int httpsPort = UltimateTv.getInstance().getProxyUrlPort();
        HttpUrl httpUrl = HttpUrl.parse(url);
        if (httpUrl == null || !httpUrl.isHttps() || httpsPort <= 0) {
            return url;
        }
        return httpUrl.newBuilder().scheme("http").port(httpsPort).build().toString();
    }
}
