/*
 * Records the phases of one OkHttp call into a NetworkTraceData taken from NetworkTraceManager.
 * callStart fetches or creates the trace for the request. Each later callback writes timings,
 * addresses, headers or sizes into the trace's last CallInfo and sets a numeric state from 1 to 18
 * that follows the order of OkHttp's events. callEnd or callFailed marks the call ended and asks
 * the manager to finish the trace. Start times are kept in fields so the matching end callbacks
 * can compute millisecond durations, which ties each listener instance to a single call.
 */
package app.network;

import com.zaltatro.ultimatetv.api.trace.NetworkTraceData;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import network.trace.NetworkTraceManager;

import okhttp3.EventListener;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;

import okhttp3.Connection;
import okhttp3.Handshake;

public class TraceEventListener extends EventListener {

    /**
     * This stays null until callStart runs. Every other callback dereferences it and relies on
     * OkHttp firing callStart first.
     */
    public NetworkTraceData traceData;
    public String name = "KGOkHttpExtraEventListener";
    public final boolean id;

    public TraceEventListener() {
        this.id = false;
        // Appends this instance's hash code, so a hash of 12345 gives
        // "KGOkHttpExtraEventListener12345".
        long id = this.hashCode();
        this.name = this.name + id;
    }

    public long callStartTime = 0;            // 请求整体开始时间
    public long dnsStartTime = 0;             // dns开始时间
    public long connectStartTime = 0;         // 请求连接开始时间
    public long secureConnectStartTime = 0;   // TLS连接开始时间(https安全连接)
    public long requestHeadersStartTime = 0;  // 请求头开始时间
    public long responseHeadersStartTime = 0; // 响应结果开始时间

    @Override
    public void callEnd(okhttp3.Call call) {
        traceData.isCallEnd = true;
        // The duration counts from callStart's wall-clock time. State 17 marks a normal end and 18
        // a failure, after which the manager decides whether the trace is complete.
        traceData.lastCallInfo().callDuration = System.currentTimeMillis() - callStartTime;
        traceData.lastCallInfo().state = 17;
        NetworkTraceManager.getInstance().finishIfComplete(call.request());
    }

    @Override
    public void callFailed(okhttp3.Call call, IOException ioe) {
        traceData.isCallEnd = true;
        traceData.lastCallInfo().callDuration = System.currentTimeMillis() - callStartTime;
        // A null exception is stored as null rather than as the text "null".
        traceData.lastCallInfo().error = ioe == null ? null : ioe.toString();
        traceData.lastCallInfo().state = 18;
        NetworkTraceManager.getInstance().finishIfComplete(call.request());
    }

    @Override
    public void callStart(okhttp3.Call call) {
        callStartTime = System.currentTimeMillis();
        // The trace is looked up by request. Its method, URL and signature header (null when
        // absent) are copied here before any later event writes into it.
        traceData = NetworkTraceManager.getInstance().getOrCreateTrace(call.request());
        traceData.method = call.request().method();
        traceData.url = call.request().url().toString();
        traceData.signature = call.request().header("signature");
    }

    @Override
    public void connectEnd(okhttp3.Call call, InetSocketAddress inetSocketAddress, Proxy proxy, Protocol protocol) {
        // Completes the ConnectInfo opened by connectStart. Unlike connectFailed, this does not
        // null-check the protocol.
        NetworkTraceData.CallInfo.ConnectInfo connectInfo = traceData.lastCallInfo().connectInfo;
        connectInfo.address = inetSocketAddress.toString();
        connectInfo.proxy = proxy.toString();
        connectInfo.protocol = protocol.toString();
        connectInfo.duration = System.currentTimeMillis() - connectStartTime;
        traceData.lastCallInfo().state = 6;
    }

    @Override
    public void connectFailed(okhttp3.Call call, InetSocketAddress inetSocketAddress, Proxy proxy, Protocol protocol, IOException ioe) {
        NetworkTraceData.CallInfo.ConnectInfo connectInfo = traceData.lastCallInfo().connectInfo;
        connectInfo.address = inetSocketAddress.toString();
        connectInfo.proxy = proxy.toString();
        if (protocol != null)
            connectInfo.protocol = protocol.toString();
        // The failure text and elapsed time go into the same ConnectInfo that connectStart
        // created, and state 7 marks the failed attempt.
        connectInfo.error = ioe.toString();
        connectInfo.duration = System.currentTimeMillis() - connectStartTime;

        traceData.lastCallInfo().state = 7;
    }

    @Override
    public void connectStart(okhttp3.Call call, InetSocketAddress inetSocketAddress, Proxy proxy) {
        connectStartTime = System.currentTimeMillis();
        // Each connection attempt asks for a new ConnectInfo, which connectEnd or connectFailed
        // then completes using connectStartTime.
        NetworkTraceData.CallInfo.ConnectInfo connectInfo = traceData.lastCallInfo().newConnectInfo();
        connectInfo.host = inetSocketAddress.getHostName();
        connectInfo.address = inetSocketAddress.toString();
        connectInfo.proxy = proxy.toString();
        traceData.lastCallInfo().state = 3;
    }

    @Override
    public void connectionAcquired(okhttp3.Call call, Connection connection) {
        try {
            // obtainConnectInfo is used here instead of newConnectInfo, and the fields are filled
            // from the connection's route. Any exception is only printed, and state 8 is still set
            // afterwards.
            NetworkTraceData.CallInfo.ConnectInfo connectInfo = traceData.lastCallInfo().obtainConnectInfo();
            connectInfo.host = connection.route().address().url().toString();
            connectInfo.address = connection.route().socketAddress().toString();
            connectInfo.proxy = connection.route().proxy().toString();
            connectInfo.protocol = connection.protocol().toString();
        } catch (Exception err) {
            err.printStackTrace();
        }
        traceData.lastCallInfo().state = 8;
    }

    @Override
    public void connectionReleased(okhttp3.Call call, Connection connection) {
    }

    @Override
    public void dnsEnd(okhttp3.Call call, String domainName, List<InetAddress> inetAddressList) {
        NetworkTraceData.CallInfo.DnsInfo dnsInfo = traceData.lastCallInfo().dnsInfo;
        // Addresses are replaced only when the list is non-empty. A null or empty list leaves the
        // previous value in place.
        if (inetAddressList != null && !inetAddressList.isEmpty()) {
            dnsInfo.addresses = new ArrayList<>();
            for (InetAddress inetAddress : inetAddressList) {
                dnsInfo.addresses.add(inetAddress.toString());
            }
        }
        dnsInfo.duration = System.currentTimeMillis() - dnsStartTime;
        traceData.lastCallInfo().state = 2;
    }

    @Override
    public void dnsStart(okhttp3.Call call, String domainName) {
        dnsStartTime = System.currentTimeMillis();
        NetworkTraceData.CallInfo lastCallInfo = traceData.lastCallInfo();
        traceData.lastCallInfo().state = 1;
        // Each lookup opens a new DnsInfo holding the domain. dnsEnd later fills in its addresses
        // and duration.
        lastCallInfo.newDnsInfo().domain = domainName;
    }

    @Override
    public void requestBodyEnd(okhttp3.Call call, long byteCount) {
        NetworkTraceData.CallInfo.RequestInfo requestBodyInfo = traceData.lastCallInfo().requestInfo;
        // When requestInfo is null, only the state moves on. The duration counts from
        // requestHeadersStart, so it covers both headers and body.
        if (requestBodyInfo != null) {
            requestBodyInfo.bodyBytes = byteCount;
            requestBodyInfo.duration = System.currentTimeMillis() - requestHeadersStartTime;
        }

        traceData.lastCallInfo().state = 12;
    }

    @Override
    public void requestBodyStart(okhttp3.Call call) {
        traceData.lastCallInfo().state = 11;
    }

    @Override
    public void requestHeadersEnd(okhttp3.Call call, Request request) {
        NetworkTraceData.CallInfo.RequestInfo requestBodyInfo = traceData.lastCallInfo().requestInfo;
        if (requestBodyInfo != null && request.headers().size() > 0) {
            requestBodyInfo.headers = new ArrayList<>();
            for (Map.Entry<String, ?> entry : request.headers().toMultimap().entrySet()) {
                requestBodyInfo.headers.add(entry.getKey() + ":" + entry.getValue());
            }
            try {
                traceData.lastCallInfo().ack = Integer.parseInt(request.header("ack"));
            } catch (Exception ignore) {
            }
        }
        traceData.lastCallInfo().state = 10;
        return;
    }

    @Override
    public void requestHeadersStart(okhttp3.Call call) {
        requestHeadersStartTime = System.currentTimeMillis();
        traceData.lastCallInfo().state = 9;
    }

    @Override
    public void responseBodyEnd(okhttp3.Call call, long byteCount) {
        NetworkTraceData.CallInfo.ResponseInfo responseInfo = traceData.lastCallInfo().responseInfo;
        // This relies on the ResponseInfo prepared by startResponseInfo in responseHeadersStart.
        // The duration spans headers and body.
        responseInfo.bodyBytes = byteCount;
        responseInfo.duration = System.currentTimeMillis() - responseHeadersStartTime;
        traceData.lastCallInfo().state = 16;
    }

    @Override
    public void responseBodyStart(okhttp3.Call call) {
        traceData.lastCallInfo().state = 15;
    }

    @Override
    public void responseHeadersEnd(okhttp3.Call call, Response response) {
        NetworkTraceData.CallInfo.ResponseInfo responseInfo = traceData.lastCallInfo().responseInfo;
        if (response != null && response.headers() != null && response.headers().size() > 0) {
            responseInfo.headers = new ArrayList<>();
            for (Map.Entry<String, ?> entry : response.headers().toMultimap().entrySet()) {
                responseInfo.headers.add(entry.getKey() + ":" + entry.getValue());
            }
        }
        // Code and message are read outside the null check above.
        responseInfo.code = response.code();
        responseInfo.message = response.message();
        traceData.lastCallInfo().state = 14;
    }

    @Override
    public void responseHeadersStart(okhttp3.Call call) {
        responseHeadersStartTime = System.currentTimeMillis();
        // Prepares the ResponseInfo that responseHeadersEnd and responseBodyEnd then write into.
        traceData.lastCallInfo().startResponseInfo();    // 开启详细请求结果记录
        traceData.lastCallInfo().state = 13;
    }

    @Override
    public void secureConnectEnd(okhttp3.Call call, Handshake handshake) {
        // The TLS version and cipher suite name are stored joined by a hyphen, on the ConnectInfo
        // of the current attempt.
        traceData.lastCallInfo().connectInfo.tls = handshake.tlsVersion() + "-" + handshake.cipherSuite().javaName();
        traceData.lastCallInfo().state = 5;
    }

    @Override
    public void secureConnectStart(okhttp3.Call call) {
        secureConnectStartTime = System.currentTimeMillis();
        traceData.lastCallInfo().state = 4;
    }
}
