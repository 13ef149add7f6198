package app.network;

import com.zaltatro.ultimatetv.UltimateLibInfo;
import com.zaltatro.ultimatetv.UltimateTv;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds the headers every SDK cloud request carries: JSON accepted, and a User-Agent naming the SDK
 * version and the platform (e.g. "UltimateTv/2.1.530 (androidTv)").
 */
public class HeaderInterceptor implements Interceptor {

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request().newBuilder()
                .header("Accept", "application/json")
                .header("User-Agent", "UltimateTv/" + UltimateLibInfo.string1()
                        + " (" + UltimateTv.getInstance().getPlatformString() + ")")
                .build();
        return chain.proceed(request);
    }
}
