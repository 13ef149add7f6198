/*
 * Adds a signed identity header to requests sent to three exact SSO hostnames. The signature comes
 * from SignUtil, which is given the key from UltimateTv.getPKey() and the request body decoded as
 * UTF-8. Requests to any other host go through untouched.
 */
package app.network;

import com.zaltatro.ultimatetv.UltimateTv;
import com.zaltatro.ultimatetv.api.SignUtil;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import okio.Buffer;

import okhttp3.RequestBody;

public class IdentityInterceptor implements Interceptor {
    public static final String KG_IDENTITY_HEADER = "kgidentity";

    public static final String SSO_HOST = "thirdsso.api.example";
    public static final String SSO_DELAY_HOST = "thirdssomdelay.api.example";
    public static final String SSO_LISTEN_HOST = "thirdssomlisten.api.example";

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        // Matching is plain string equality against the three constants, so subdomains and similar
        // names never get the header.
        if (isSsoHost(request.url().host())) {
            request = request.newBuilder()
                    .header(KG_IDENTITY_HEADER, buildIdentity(request))
                    .build();
        }
        return chain.proceed(request);
    }

    private String buildIdentity(Request realRequest) throws IOException {
        RequestBody body = realRequest.body();
        // A request without a body, such as a GET, gets an empty header value instead of a
        // signature.
        if (body == null) {
            return "";
        }
        Buffer buffer = new Buffer();
        try {
            // The body is written into an in-memory buffer so its bytes can be signed. Any
            // exception here is rethrown, leaves intercept and fails the call.
            body.writeTo(buffer);
            final String content = buffer.readUtf8();
            return SignUtil.getKgIdentity(UltimateTv.getPKey(), content);
        } catch (Exception ignored) {
            throw ignored;
        }
    }

    private boolean isSsoHost(String host) {
        return host.equals(SSO_HOST) ||
                host.equals(SSO_DELAY_HOST) ||
                host.equals(SSO_LISTEN_HOST);
    }

}
