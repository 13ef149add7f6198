/*
 * Times every call that passes through the chain. Unless the request has a not-stat header of
 * "true", it also resolves the server IP and passes duration, status, byte counts and path to
 * reportInterfaceCall. That method forwards only paths whose first segment is "v2" to
 * MonitorManager. The response is always returned as received: reporting errors are logged and
 * never fail the call, while exceptions from the network call itself propagate.
 */
package app.network;

import com.zaltatro.ultimatetv.ContextProvider;
import com.zaltatro.ultimatetv.MonitorManager;
import com.zaltatro.ultimatetv.entity.InterfaceCallData;
import com.zaltatro.ultimatetv.util.KGLog;
import com.zaltatro.ultimatetv.util.NetworkUtil;

import java.io.IOException;
import java.net.InetAddress;
import java.net.URI;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

/**
 * 网络统计拦截器
 * 最终还是调用MonitorManager中的方法最终上报
 */
public class MonitorInterceptor implements Interceptor {
    public static final String TAG = "MonitorInterceptor";

    /**
     * 请求接口上报
     */
    private void reportInterfaceCall(long useTime, String serverIp, int httpStatusCode, int httpCode, long interfaceStartTime,
                                     long sendBytes, long receiveBytes, int connectStatus, List<String> pathSegments) {
        // 目前只上报KTV类的接口统计
        try {
            // HttpUrl.pathSegments always holds at least one entry (an empty string for a bare
            // "/"), so get(0) finds a value even for a root path.
            if (!"v2".equals(pathSegments.get(0))) {
                if (KGLog.DEBUG) {
                    KGLog.w(TAG, "not ktv niu sdk interface return no report");
                }
                return;
            }

            // Any exception while building or queuing this record, including from NetworkUtil or
            // MonitorManager, is caught below and only logged.
            InterfaceCallData data = new InterfaceCallData(
                    useTime,// 请求耗时,毫秒
                    NetworkUtil.getNetworkType(ContextProvider.get().getContext()), // NetType
                    serverIp, // 服务器ip
                    MonitorManager.getInstance().getHttpStatus(httpStatusCode), // HttpStatus
                    httpCode, // 返回码
                    interfaceStartTime, // 接口请求时间
                    sendBytes, // 请求字节(请求体大小)
                    receiveBytes, //返回字节
                    connectStatus, //连接状态
                    MonitorManager.getInstance().joinStrings(pathSegments, "/") // 接口名
            );

            MonitorManager.getInstance().addInterfaceCallData(data);
        } catch (Exception e) {
            KGLog.e(TAG, "saveInterfaceCallData2Report Exception" + e);
        }

    }
    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        String notStat = request.header("not-stat");
        // parseBoolean yields true only for "true" in any letter case. A missing header (null) or
        // any other value keeps statistics on. The header stays on the request and is sent onward.
        boolean notStatistic = Boolean.parseBoolean(notStat);
        if (KGLog.DEBUG) KGLog.d(TAG, "host:" + request.url() + ", notStatistic: " + notStatistic);
        RequestBody requestBody = request.body();
        // nanoTime gives an elapsed duration unaffected by wall-clock changes. The wall-clock
        // value is kept separately because it is what gets reported as the start time.
        long startTime = System.nanoTime();
        long startWallTime = System.currentTimeMillis();
        Response response = null;
        try {
            response = chain.proceed(request);
        } catch (Exception e) {
            throw e;
        }
        long endTime = System.nanoTime();
        long useTime = TimeUnit.NANOSECONDS.toMillis(endTime - startTime);
        ResponseBody source = response.body();

        // 接口返回结果评估
        if (!notStatistic) {
            String serverIp = null;

            // 获取请求Ip
            try {
                // The URL is taken from response.request(), so after a redirect it is the final
                // host that gets resolved.
                HttpUrl url =response.request().url();
                URI uri = new URI(url.toString());
                // This is a blocking DNS lookup on the calling thread. If it fails, serverIp stays
                // null and the report still goes out with null.
                serverIp = InetAddress.getByName(uri.getHost()).getHostAddress();
            } catch (Exception e) {
                KGLog.d("logger", "get serverIp Exception:" + e);
            }

            // Calls with no request body, such as GETs, or with no response body return here
            // without any report.
            if (requestBody == null || source == null) return response;

            int httpCode = response.code();
            int respCode = response.code();
            // The start time is reported in seconds by integer division below: 1700000000123 ms
            // becomes 1700000000.
            long requestSendTime = startWallTime;
            // Both status arguments come from response.code() and connectStatus is fixed at 0. The
            // byte counts are contentLength values, which OkHttp reports as -1 when the length is
            // unknown.
            reportInterfaceCall(useTime,
                    serverIp,
                    httpCode,
                    respCode,
                    requestSendTime / 1000,
                    requestBody.contentLength(),
                    source.contentLength(),
                    0,
                    response.request().url().pathSegments()
            );
        }

        return response;
    }
}
