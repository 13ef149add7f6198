/*
 * Rewrites each outgoing request to the configured host and sets its Host header to a separate
 * value. If either value is null or empty, the request is passed on unchanged.
 */
package app.network;

import android.text.TextUtils;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class HostOverrideInterceptor implements Interceptor {
    public String overrideHost;
    public String hostHeader;

    public HostOverrideInterceptor(String overrideHost, String hostHeader){
        this.overrideHost = overrideHost;
        this.hostHeader = hostHeader;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        // Both fields are public and are read on every call, so a change applies to later
        // requests. Scheme, port, path and query of the URL are kept.
        if(!TextUtils.isEmpty(overrideHost) && !TextUtils.isEmpty(hostHeader)) {
            HttpUrl url = request.url().newBuilder().host(overrideHost).build();
            request = request.newBuilder().url(url).header("Host", hostHeader).build();
        }
        return chain.proceed(request);
    }
}
