/*
 * Builds and caches the Retrofit and OkHttpClient instances the API classes use. Retrofits are
 * keyed by the proxy-rewritten base URL. Clients are keyed by a string of timeout, certificate and
 * caller flags. Each instance is held as a WeakReference in a static ConcurrentHashMap, so it is
 * rebuilt once it has been collected. The named getters start from a default base URL and let the
 * integer-keyed proxy map in SettingsPreferences replace it. They then go through
 * getRetrofit(String, boolean), which on a cache miss builds through getRetrofitInstance and
 * getHttpClient. connectionPoolEvictAll and clearAllRetrofitInstance each act on one cache only.
 */
package com.zaltatro.ultimatetv.api;

import android.text.TextUtils;

import androidx.annotation.Keep;

import com.zaltatro.ultimatetv.UltimateTv;
import com.zaltatro.ultimatetv.api.model.Response;
import com.zaltatro.ultimatetv.api.network.HttpLoggingInterceptor;
import com.zaltatro.ultimatetv.util.KGLog;
import com.zaltatro.ultimatetv.util.MD5Util;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.net.Proxy;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Route;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import com.google.gson.GsonBuilder;
import com.google.gson.Gson;
import ack.retry.RetryInterceptorFactory;
import accompaniment.api.ProxyHelper;
import app.network.HeaderInterceptor;
import app.network.IdentityInterceptor;
import app.network.LoggingTrustManager;
import app.network.MonitorInterceptor;
import app.network.TimeoutPolicy;
import app.network.TraceEventListenerFactory;
import qs.json.GsonConverterFactory;
import qs.w6.ResponseTypeAdapter;
import app.settings.SettingsPreferences;
import okhttp3.Connection;

@Keep
public class RetrofitHolder {

    public static final String SSO_CLOUD_HOST_BASE_URL = "https://chost.api.example/v2/";
    public static final String SSO_MDELAY_BASE_URL = "https://thirdssomdelay.api.example/v2/";
    public static final String SSO_LISTEN_BASE_URL = "https://thirdssomlisten.api.example/v2/";
    public static final String SSO_BASE_URL = "https://thirdsso.api.example/v2/";
    public static final String WEILAI_BASE_URL = "http://tvapi.partner.example/v2/";
    public static final String TEST_SSO_BASE_URL ="https://thirdssojoin.api.example/v2/";
    /**
     * Values are weak, so an entry can stay in the map after its referent is cleared; readers
     * treat that the same as a missing key.
     */
    public static final ConcurrentHashMap<String, WeakReference<Retrofit>> sRetrofitMap = new ConcurrentHashMap<>();
    /**
     * Keyed by the string built in getHttpClient, not by URL, so every base URL with the same
     * settings shares one client.
     */
    public static final ConcurrentHashMap<String, WeakReference<OkHttpClient>> okHttpClientMap = new ConcurrentHashMap<>();

    public static final String TAG = "RetrofitHolder";
    /**
     * In milliseconds, used for both the connect and read timeouts of clients built with
     * isFromUltimate true.
     */
    public static final int LONG_TIMEOUT = 15000;

    /**
     * Plain substring test on the whole URL, so a match anywhere in the host or path counts; a
     * null url throws NullPointerException.
     */
    public static boolean isThirdSSOUrl(String url) {
        return url.contains("thirdsso");
    }

    public static Retrofit getRetrofit(String baseUrl) {
        return getRetrofit(baseUrl, false);
    }

    /**
     * The URL is rewritten for the proxy before lookup, so the cache key is the rewritten form.
     * The key ignores isFromUltimate: whichever flag first builds a Retrofit for a URL fixes its
     * client until that Retrofit is collected and rebuilt.
     */
    public static Retrofit getRetrofit(String baseUrl, boolean isFromUltimate) {
        baseUrl = ProxyHelper.rewriteUrlForProxy(baseUrl);
        Retrofit myRetrofit;
        WeakReference<Retrofit> rt = sRetrofitMap.get(baseUrl);
        if (rt == null || rt.get() == null) {
            myRetrofit = getRetrofitInstance(baseUrl, isFromUltimate);
            sRetrofitMap.put(baseUrl, new WeakReference<>(myRetrofit));
        } else {
            myRetrofit = rt.get();
        }
        return myRetrofit;
    }

    /**
     * Uses the listen default unless the proxy map holds key 102, whose value replaces it before
     * the cached lookup.
     */
    public static Retrofit getPlayDataMonitorRetrofit() {
        String baseUrl = SSO_LISTEN_BASE_URL;
        Map<Integer, String> baseUrlMap = SettingsPreferences.getInstance().getHttpBaseUrlProxyMap();
        if (baseUrlMap.containsKey(102)) {
            baseUrl = baseUrlMap.get(102);
        }
        return getRetrofit(baseUrl);
    }

    /**
     * Same pattern as the other named getters, with proxy-map key 101 overriding the delay-monitor
     * default.
     */
    public static Retrofit getApiMonitorRetrofit() {
        String baseUrl = SSO_MDELAY_BASE_URL;
        Map<Integer, String> baseUrlMap = SettingsPreferences.getInstance().getHttpBaseUrlProxyMap();
        if (baseUrlMap.containsKey(101)) {
            baseUrl = baseUrlMap.get(101);
        }
        return getRetrofit(baseUrl);
    }

    /**
     * Same pattern, with proxy-map key 103 overriding the cloud-host default.
     */
    public static Retrofit getDeviceConnectRetrofit() {
        String baseUrl = SSO_CLOUD_HOST_BASE_URL;
        Map<Integer, String> baseUrlMap = SettingsPreferences.getInstance().getHttpBaseUrlProxyMap();
        if (baseUrlMap.containsKey(103)) {
            baseUrl = baseUrlMap.get(103);
        }
        return getRetrofit(baseUrl);
    }

    /**
     * Precedence from lowest to highest: the SSO default, then the partner URL when the configured
     * domain equals the kgMd5 hash of WEILAI_BASE_URL, then proxy-map key 100. For example, a
     * matching hash with key 100 present still ends on the key-100 URL.
     */
    public static Retrofit getRetrofit() {
        String userDomain = UltimateTv.getInstance().getConfig().getUseWeilaiDomain();
        String baseUrl = SSO_BASE_URL; // 默认走sso http域名
        if (!TextUtils.isEmpty(userDomain) && userDomain.equals(MD5Util.kgMd5(WEILAI_BASE_URL))) {
            baseUrl = WEILAI_BASE_URL;
        }
        Map<Integer, String> baseUrlMap = SettingsPreferences.getInstance().getHttpBaseUrlProxyMap();
        if (baseUrlMap.containsKey(100)) {
            baseUrl = baseUrlMap.get(100);
        }
        return getRetrofit(baseUrl);
    }


    /**
     * Uses key 100 like getRetrofit(), so when that key is set both getters return the same cached
     * Retrofit.
     */
    public static Retrofit getTestRetrofit() {
        String baseUrl = "http://172.17.10.158:1623/v2/";
        Map<Integer, String> baseUrlMap = SettingsPreferences.getInstance().getHttpBaseUrlProxyMap();
        if (baseUrlMap.containsKey(100)) {
            baseUrl = baseUrlMap.get(100);
        }
        return getRetrofit(baseUrl);
    }

    /**
     * Each call makes a new Gson and a new Retrofit, though the client may come from
     * getHttpClient's cache. The Gson registers ResponseTypeAdapter for Response and disables HTML
     * escaping, the same setting SignUtil uses when it serializes parameters for signing.
     */
    public static Retrofit getRetrofitInstance(String baseUrl, boolean isFromUltimate) {
        if (KGLog.DEBUG) {
            KGLog.d(TAG, "getRetrofitInstance, baseUrl: " + baseUrl);
        }
        Gson jsonHelper = new GsonBuilder().excludeFieldsWithModifiers(128).disableHtmlEscaping()
                .registerTypeAdapter(Response.class, new ResponseTypeAdapter()).create();
        OkHttpClient okHttpClient = getHttpClient(baseUrl, isFromUltimate);
        return new Retrofit.Builder()
                .client(okHttpClient)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(jsonHelper))
                .baseUrl(baseUrl)
                .build();
    }

    /**
     * Called only when a client is built; NO_PROXY makes OkHttp connect directly and bypass any
     * system proxy selector.
     */
    public static Proxy getOkHttpProxy() {
        if (ProxyHelper.isProxyModeEnabled()) {
            KGLog.d(TAG, "getOkHttpProxy meb proxy mode");
            return ProxyHelper.getMebProxy();
        }
        return Proxy.NO_PROXY;
    }

    /**
     * Synchronized, so concurrent misses build one client per key. Timeouts and the certificate
     * flag are read from SettingsPreferences on every call. Changed settings therefore give a new
     * key and a new client, while clients built with the old values stay in the map.
     */
    public static synchronized OkHttpClient getHttpClient(String baseUrl, boolean isFromUltimate) {
        int readTimeout = SettingsPreferences.getInstance().getHttpReadTimeout();
        int connectTimeout = SettingsPreferences.getInstance().getHttpConnectTimeout();
        boolean isIgnoreCertExpiredOrNotYetValid = SettingsPreferences.getInstance().isIgnoreCertExpiredOrNotYetValid();

        // The key uses the stored timeouts from before the isFromUltimate override. For example,
        // settings 10000/5000, certificate flag false and isFromUltimate true give
        // "key-10000-5000-false-true", yet that client uses 15000 for both timeouts. A different
        // stored read timeout gives another key and an otherwise identical client.
        String shortUrl = "key" + "-" + readTimeout + "-" + connectTimeout + "-" + isIgnoreCertExpiredOrNotYetValid + "-" + isFromUltimate;
        WeakReference<OkHttpClient> rt = okHttpClientMap.get(shortUrl);
        OkHttpClient cachedClient = rt != null ? rt.get() : null;
        if (cachedClient != null) {
            return cachedClient;
        } else {
            HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
                @Override
                public void log(String message) {
                    if (KGLog.DEBUG) {
                        // Messages of 20000 characters or more are cut to their first 20000;
                        // nothing is logged unless KGLog.DEBUG is set.
                        int maxLogLength = 20000;
                        if (message.length() >= maxLogLength) {
                            KGLog.d("ktv-api-log", message.substring(0, maxLogLength));
                        } else {
                            KGLog.d("ktv-api-log", message);
                        }
                    }
                }
            });
            httpLoggingInterceptor.setLevel(3);

            // Applied after the key is built, so it changes only the new client's settings and not
            // its key.
            if (isFromUltimate) {
                readTimeout = LONG_TIMEOUT;
                connectTimeout = LONG_TIMEOUT;
            }
            // Application interceptors run in the order added, so the logging interceptor sees the
            // request after the header, identity, retry and monitor interceptors have run. The
            // connect timeout is also handed to the DNS policy.
            OkHttpClient.Builder okHttpClientBuilder = new OkHttpClient.Builder()
                    // 代理
                    .proxy(getOkHttpProxy())
                    // 设置超时时间
                    .dns(TimeoutPolicy.create(connectTimeout))
                    .connectTimeout(connectTimeout, TimeUnit.MILLISECONDS)
                    .readTimeout(readTimeout, TimeUnit.MILLISECONDS)
                    .eventListenerFactory(new TraceEventListenerFactory())
                    .addInterceptor(new HeaderInterceptor())
                    .addInterceptor(new IdentityInterceptor())
                    .addInterceptor(RetryInterceptorFactory.create())
                    .addInterceptor(new MonitorInterceptor())
                    .addInterceptor(httpLoggingInterceptor)
                    // 调试时打印路由与socket信息
                    .addNetworkInterceptor(new Interceptor() {
                        @Override
                        public okhttp3.Response intercept(Interceptor.Chain itrpt) throws IOException {
                            Request request = itrpt.request();
                            // Runs as a network interceptor, so a connection has already been
                            // chosen. Any error while reading the route or socket is printed and
                            // swallowed, so the request still proceeds.
                            try {
                                Connection connection = itrpt.connection();
                                if (connection != null) {
                                    Route route = connection.route();
                                    // The route address and socket are logged only when both
                                    // httpApiDebug and DEBUG are set.
                                    if (KGLog.httpApiDebug && KGLog.DEBUG) {
                                        Object routeHost = route.socketAddress();
                                        KGLog.d(TAG, "x-route:" + routeHost);

                                        Object socket = connection.socket();
                                        KGLog.d(TAG, "connection.socket():" + socket);
                                    }
                                }

                            } catch (Throwable t) {
                                t.printStackTrace();
                            }

                            return itrpt.proceed(request);
                        }
                    });

            // If any step of the SSL setup throws, the stack trace is printed and the builder
            // keeps OkHttp's default TLS configuration.
            if (isIgnoreCertExpiredOrNotYetValid) {
                if (KGLog.DEBUG) {
                    KGLog.d(TAG, "isIgnoreCertExpiredOrNotYetValid");
                }
                try {
                    LoggingTrustManager trustManager = new LoggingTrustManager();
                    SSLContext sslContext = SSLContext.getInstance("TLS");
                    sslContext.init(null, new TrustManager[]{trustManager}, null);
                    okHttpClientBuilder.sslSocketFactory(sslContext.getSocketFactory(), trustManager);
                } catch (NoSuchAlgorithmException e) {
                    e.printStackTrace();
                } catch (KeyManagementException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            OkHttpClient okHttpClient = okHttpClientBuilder.build();
            // Stored only after a full build; other callers wait on the class lock until then.
            okHttpClientMap.put(shortUrl, new WeakReference<>(okHttpClient));
            return okHttpClient;
        }
    }

    /**
     * Evicts pooled connections from every cached client whose reference is still live. A failure
     * on one client is printed and the loop moves on to the next.
     */
    public static void connectionPoolEvictAll() {
        if (KGLog.DEBUG) {
            KGLog.d(TAG, "connectionPoolEvictAll");
        }
        for (WeakReference<OkHttpClient> weakReference : okHttpClientMap.values()) {
            if (weakReference.get() != null) {
                try {
                    if (KGLog.httpApiDebug && KGLog.DEBUG) {
                        // Logs the total and idle connection counts before and after eviction,
                        // only under both debug flags.
                        KGLog.d(TAG, "connectionPool, connectionCount: " + weakReference.get().connectionPool()
                                .connectionCount() + ", connectionCount: " + weakReference.get().connectionPool().idleConnectionCount());
                    }
                    weakReference.get().connectionPool().evictAll();
                    if (KGLog.httpApiDebug && KGLog.DEBUG) {
                        KGLog.d(TAG, "connectionPool after evictAll, connectionCount: " + weakReference.get().connectionPool()
                                .connectionCount() + ", connectionCount: " + weakReference.get().connectionPool().idleConnectionCount());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Drops only Retrofits and leaves okHttpClientMap untouched, so the next getRetrofit builds a
     * fresh Retrofit that can reuse a cached client with unchanged settings.
     */
    public static void clearAllRetrofitInstance() {
        sRetrofitMap.clear();
    }
}
