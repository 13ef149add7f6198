/*
 * Collects per-request traces for requests whose URL passes isThirdSsoUrl, fed by call lifecycle
 * hooks. Each trace lives in traces under a key from getTraceKey. onCallStart creates a trace with
 * its first CallInfo, onRequestSent adds one CallInfo per retry, onCallEnd and onResponseEnd fill
 * the latest CallInfo, and onAckRetry or onAckResult set the overall outcome. finishIfComplete
 * reports and removes a trace once isAckRetryEnd and isCallEnd are both set. probeNetwork
 * separately times a one-off request on its own lazily built client.
 */
package network.trace;

import android.text.TextUtils;

import com.zaltatro.ultimatetv.ContextProvider;
import com.zaltatro.ultimatetv.api.trace.NetworkTraceData;
import com.zaltatro.ultimatetv.api.trace.NetworkTrackCallback;
import com.zaltatro.ultimatetv.apm.tracer.NetworkModuleTracer;
import com.zaltatro.ultimatetv.framework.thread.KGThreadPool;
import com.zaltatro.ultimatetv.util.KGLog;
import com.zaltatro.ultimatetv.util.NetworkUtil;

import java.io.IOException;
import java.net.Proxy;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import app.network.TraceEventListener;
import app.settings.SettingsPreferences;
import com.google.gson.Gson;

public class NetworkTraceManager {
    public static final String TAG = "NetworkTraceManager";
    public static final boolean TRACE_ENABLED = false;
    public static volatile NetworkTraceManager instance;
    /**
     * Shared by the whole process and built on the first probeNetwork call.
     */
    public static OkHttpClient client;

    // 端网探测地址
    public static final String PROBE_URL = "https://www.baidu.com";

    /**
     * Static, so setCallback on any instance replaces the listener for all of them. notifyCallback
     * reads it when its pool task runs, not when the task is scheduled.
     */
    public static NetworkTrackCallback callback;

    public static NetworkTrackCallback getCallback() {
        return callback;
    }



    /**
     * Entries are removed by finishIfComplete, or at the end of probeNetwork for probes.
     */
    public final ConcurrentHashMap<String, NetworkTraceData> traces = new ConcurrentHashMap<>();

    /**
     * Creates and stores a missing trace only when createIfAbsent is true; otherwise the result
     * may be null.
     */
    public NetworkTraceData findTrace(Request request, boolean createIfAbsent) {
        String key = getTraceKey(request);
        NetworkTraceData traceData = traces.get(key);
        if (createIfAbsent && traceData == null) {
            traceData = new NetworkTraceData(key);
            traces.put(key, traceData);
        }
        return traceData;
    }

    public static NetworkTraceManager getInstance() {
        if (null == instance) {
            synchronized (NetworkTraceManager.class) {
                if (null == instance) {
                    instance = new NetworkTraceManager();
                }
            }
        }
        return instance;
    }

    /**
     * Timeouts come from settings in milliseconds. Calls connect directly, bypassing any system
     * proxy, and TraceEventListener observes them.
     */
    private void initClient() {
        int readTimeout = SettingsPreferences.getInstance().getHttpReadTimeout();
        int connectTimeout = SettingsPreferences.getInstance().getHttpConnectTimeout();

        final OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // 不使用代理
        builder.proxy(Proxy.NO_PROXY);
        builder.connectTimeout(connectTimeout, TimeUnit.MILLISECONDS);
        builder.readTimeout(readTimeout, TimeUnit.MILLISECONDS);
        builder.eventListener(new TraceEventListener());

        // 构建client
        client = builder.build();
    }

    // 统一生成traceKey
    private String getTraceKey(Request request) {
        String signature = request.header("signature");
        return TextUtils.isEmpty(signature) ?
                String.valueOf(request.hashCode()) : signature;
    }

    public NetworkTraceData getOrCreateTrace(Request request) {
        return findTrace(request,true);
    }

    public void setCallback(NetworkTrackCallback callback) {
        NetworkTraceManager.callback = callback;
    }

    /**
     * Reports to NetworkModuleTracer on the calling thread, then runs the callback on
     * KGThreadPool. A finalStatus of 1 goes to onCallSuccess; 2, 3 or any other value goes to
     * onCallFail.
     */
    private void notifyCallback(final NetworkTraceData networkTraceData) {
        // Debug builds log the whole trace as JSON when it took over 3000 ms.
        if (KGLog.DEBUG && networkTraceData.cost > 3000) {
            KGLog.w(TAG, "notifyCallback, cost long time, networkTraceData: " + new Gson().toJson(networkTraceData));
        }

        // 网络模块埋点
        NetworkModuleTracer.getInstance().report(networkTraceData);

        KGThreadPool.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                if (getCallback() != null) {
                    if (networkTraceData.finalStatus == 1) {
                        getCallback().onCallSuccess(networkTraceData);
                    } else {
                        getCallback().onCallFail(networkTraceData);
                    }
                }
            }
        });
    }

    public static boolean isThirdSsoUrl(String url){
        try {
            return url.contains("https://thirdsso.api.example/v2/");
        }catch (Exception e){
            KGLog.printStackTrace(TAG, e);
        }
        return false;
    }

    /**
     * 分类异常类型
     */
    private int classifyException(Exception e) {
        if (e instanceof UnknownHostException) {
            return 1;
        } else if (e instanceof SocketTimeoutException) {
            return 1;
        }
        return 0;
    }

    /**
     * 一次性网络探测请求
     */
    private NetworkTraceData probeNetwork(String signature) {
        //增加一次性网络探测
        Request probeRequest = new Request.Builder()
                .addHeader("signature", signature + "baidu")
                .url(PROBE_URL)
                .build();

        // The suffix on the signature gives the probe a key distinct from the traced request's
        // key. The probe's trace is removed before returning, so it never reaches
        // finishIfComplete.
        NetworkTraceData networkTraceData = this.getOrCreateTrace(probeRequest);
        long startTime = System.currentTimeMillis();
        networkTraceData.url = PROBE_URL;
        networkTraceData.method = probeRequest.method();
        NetworkTraceData.CallInfo callInfo = networkTraceData.newCallInfo();
        callInfo.startNetworkType= NetworkUtil.getNetworkType(ContextProvider.get().getContext());
        callInfo.startAvailable= NetworkUtil.isNetworkAvailable(ContextProvider.get().getContext()) ? 1 : 0;
        try {
            if (client == null) {
                initClient();
            }
            // Any HTTP response, whatever its code, gives status 1, and only an IOException gives
            // status 2. endAvailable is set only on success. For example, a read timeout after
            // 5000 ms yields status 2, exceptionType 1 and a cost of about 5000.
            client.newCall(probeRequest).execute();
            callInfo.endAvailable= NetworkUtil.isNetworkAvailable(ContextProvider.get().getContext()) ? 1 : 0;
            callInfo.status = 1;
        } catch (IOException e) {
            callInfo.status = 2;
            callInfo.exceptionType = classifyException(e);
            callInfo.exceptionMessage = e.toString();
        }
        // The call's outcome is copied to the trace-level fields, so callers read the result
        // without the CallInfo.
        callInfo.endNetworkType= NetworkUtil.getNetworkType(ContextProvider.get().getContext());
        callInfo.cost = System.currentTimeMillis() - startTime;
        networkTraceData.exceptionType = callInfo.exceptionType;
        networkTraceData.exceptionMessage = callInfo.exceptionMessage;
        networkTraceData.finalStatus = callInfo.status;
        networkTraceData.cost = callInfo.cost;
        this.traces.remove(this.getTraceKey(probeRequest));
        return networkTraceData;
    }


    /**
     * Marks the latest CallInfo and the trace with status 3 and stores ackRetryCount + 1, so 2
     * becomes 3. Unlike onAckResult, it does not call finishIfComplete.
     */
    public void onAckRetry(Request request, final int ackRetryCount, long cost) {
        if(!isThirdSsoUrl(request.url().toString())) return;
        NetworkTraceData networkTraceData = this.getOrCreateTrace(request);
        if(networkTraceData == null) return;
        networkTraceData.lastCallInfo().status = 3;
        networkTraceData.cost = cost;
        networkTraceData.ackRetryCount = ackRetryCount+1;
        networkTraceData.finalStatus = 3;
        networkTraceData.isAckRetryEnd = true;
    }

    /**
     * A 200 response gives finalStatus 1, and any other code gives 2 with the code and message
     * kept. With no response but an exception, the status is 2 with the exception's
     * classification. With neither, finalStatus is unchanged.
     */
    public void onAckResult(Request request, final int ackRetryCount, long cost,  Response response, Exception exception) {
        if(!isThirdSsoUrl(request.url().toString())) return;
        NetworkTraceData networkTraceData = this.getOrCreateTrace(request);
        if(networkTraceData == null) return;
        networkTraceData.isAckRetryEnd = true;
        networkTraceData.cost = cost;
        networkTraceData.ackRetryCount = ackRetryCount;
        if(response != null){
            if(response.code() == 200){
                networkTraceData.finalStatus = 1;
            }else{
                //服务器返回错误码
                networkTraceData.finalStatus = 2;
                networkTraceData.responseCode = response.code();
                networkTraceData.responseMsg = response.message();
            }
        }else if(exception != null){
            //call请求失败
            networkTraceData.finalStatus = 2;
            networkTraceData.exceptionType = classifyException(exception);
            networkTraceData.exceptionMessage = exception.toString();
        }
        this.finishIfComplete(request);
    }

    /**
     * Opens a CallInfo per retry, recording the attempt number and nextReq's URL rather than the
     * original request's.
     */
    public void onRequestSent(Request request, final int attemptCount, Request nextReq) {
        if(!isThirdSsoUrl(request.url().toString())) return;
        NetworkTraceData networkTraceData = this.getOrCreateTrace(request);
        if(networkTraceData == null) return;
        NetworkTraceData.CallInfo callInfo = networkTraceData.newCallInfo();//add one
        callInfo.startAvailable = NetworkUtil.isNetworkAvailable(ContextProvider.get().getContext()) ? 1 : 0;
        callInfo.startNetworkType = NetworkUtil.getNetworkType(ContextProvider.get().getContext());
        callInfo.attempt = attemptCount;
        callInfo.url = nextReq.url().toString();
        NetworkTraceData.CallInfo.Headers headers = callInfo.getHeaders();
        if(headers != null) {
            if(nextReq.headers().size()>0) {
                headers.lines = new ArrayList<>();
                // Each name is written with its list of values, so a signature header with value
                // abc becomes "signature:[abc]".
                for (Map.Entry entry : nextReq.headers().toMultimap().entrySet()) {
                    headers.lines.add((String) entry.getKey() + ":" + entry.getValue());
                }
            }
        }
    }

    /**
     * call的执行时间，call是单次网络发起。
     */
    public void onCallEnd(Request request, final int attemptCount, Request nextReq, long cost, Response response, Exception exception) {
        if(!isThirdSsoUrl(request.url().toString())) return;
        NetworkTraceData networkTraceData = this.getOrCreateTrace(request);
        if(networkTraceData == null) return;
        // Fills the CallInfo most recently opened by onCallStart or onRequestSent. If neither a
        // response nor an exception is given, the status keeps its earlier value.
        NetworkTraceData.CallInfo callInfo = networkTraceData.lastCallInfo();
        callInfo.cost = cost;
        callInfo.endAvailable = NetworkUtil.isNetworkAvailable(ContextProvider.get().getContext()) ? 1 : 0;
        callInfo.endNetworkType = NetworkUtil.getNetworkType(ContextProvider.get().getContext());
        if(response != null){
            //有response肯定成功
            callInfo.status = 1;
        }else if(exception != null){
            //exception fail
            callInfo.status = 2;
            callInfo.exceptionType = classifyException(exception);
            callInfo.exceptionMessage = exception.toString();
        }
    }
    /**
     * Does the same bookkeeping as onCallEnd on the latest CallInfo. Whichever of the two runs
     * later overwrites the other's cost and status.
     */
    public void onResponseEnd(Request request, long cost, Response response, IOException ioException) {
        if(!isThirdSsoUrl(request.url().toString())) return;
        NetworkTraceData networkTraceData = this.getOrCreateTrace(request);
        if(networkTraceData == null) return;
        NetworkTraceData.CallInfo callInfo = networkTraceData.lastCallInfo();
        callInfo.endAvailable = NetworkUtil.isNetworkAvailable(ContextProvider.get().getContext()) ? 1 : 0;
        callInfo.endNetworkType = NetworkUtil.getNetworkType(ContextProvider.get().getContext());
        callInfo.cost = cost;
        if (response != null) {
            callInfo.status = 1;
        } else if (ioException != null) {
            callInfo.status = 2;
            callInfo.exceptionType = classifyException(ioException);
            callInfo.exceptionMessage = ioException.toString();
        }
    }


    /**
     * Attempt -1 marks the CallInfo made before any retry. The trace keeps the full URL, the host
     * and the encoded path.
     */
    public void onCallStart(Request request) {
        if(!isThirdSsoUrl(request.url().toString())){
            return;
        }
        NetworkTraceData trace = this.getOrCreateTrace(request);
        NetworkTraceData.CallInfo callInfo = trace.newCallInfo();
        callInfo.startAvailable = NetworkUtil.isNetworkAvailable(ContextProvider.get().getContext()) ? 1 : 0;
        callInfo.startNetworkType = NetworkUtil.getNetworkType(ContextProvider.get().getContext());
        callInfo.attempt = -1;
        callInfo.url = request.url().toString();

        trace.url = request.url().toString();
        trace.host = request.url().host();
        trace.urlPath = request.url().encodedPath();

        NetworkTraceData.CallInfo.Headers headers = callInfo.getHeaders();
        if(headers != null) {
            if(request.headers().size() > 0) {
                headers.lines = new ArrayList<>();
                for (Map.Entry entry : request.headers().toMultimap().entrySet()) {
                    headers.lines.add((String) entry.getKey() + ":" + entry.getValue());
                }
            }
        }
    }

    /**
     * If no trace exists, one is created with both flags unset, so nothing is reported.
     */
    public void finishIfComplete(Request request) {
        if(!isThirdSsoUrl(request.url().toString())){
            return;
        }
        NetworkTraceData trace = this.getOrCreateTrace(request);
        if(trace.isAckRetryEnd && trace.isCallEnd) {
            this.notifyCallback(trace);
            this.traces.remove(this.getTraceKey(request));
        }
    }
}
