package com.zaltatro.ultimatetv.api.trace;

import java.util.ArrayList;
import java.util.List;

/**
 * The trace of one traced request across all its attempts: what was asked (method, url, host,
 * path, signature), one CallInfo per attempt, the ack retry count, and the outcome (finalStatus 1
 * success, 2 failure, 3 retried; cost, response code and message, exception type and message).
 * The trace is complete once both the call and the ack retries have ended.
 */
public class NetworkTraceData {

    public final String key;
    public String method;
    public String url;
    public String host;
    public String urlPath;
    public String signature;

    public volatile boolean isCallEnd;
    public volatile boolean isAckRetryEnd;
    public int ackRetryCount;

    public int responseCode;
    public String responseMsg;
    public long cost;
    public int finalStatus;
    public int exceptionType;
    public String exceptionMessage;

    public final List<CallInfo> callInfoList = new ArrayList<>();

    public NetworkTraceData(String key) {
        this.key = key;
    }

    /** Starts the record of a new attempt and returns it. */
    public synchronized CallInfo newCallInfo() {
        CallInfo callInfo = new CallInfo();
        callInfoList.add(callInfo);
        return callInfo;
    }

    /** The record of the latest attempt; one is started when there is none yet. */
    public synchronized CallInfo lastCallInfo() {
        if (callInfoList.isEmpty()) {
            return newCallInfo();
        }
        return callInfoList.get(callInfoList.size() - 1);
    }

    /**
     * One attempt of the request: its url and attempt number, the network before and after, the
     * phase it reached (state), the detail of each phase, and how it ended (status 1 success, 2
     * failure, 3 retried by ack).
     */
    public static class CallInfo {
        public String url;
        public int attempt;
        public int state;
        public int status;
        public int ack;
        public long cost;
        public long callDuration;
        public String error;
        public int exceptionType;
        public String exceptionMessage;
        public int startAvailable;
        public int endAvailable;
        public String startNetworkType;
        public String endNetworkType;

        public ConnectInfo connectInfo;
        public DnsInfo dnsInfo;
        public RequestInfo requestInfo;
        public ResponseInfo responseInfo;
        private Headers headers;

        /** Starts the record of a new connection attempt and returns it. */
        public ConnectInfo newConnectInfo() {
            connectInfo = new ConnectInfo();
            return connectInfo;
        }

        /** The current connection record, started when there is none yet. */
        public ConnectInfo obtainConnectInfo() {
            if (connectInfo == null) {
                connectInfo = new ConnectInfo();
            }
            return connectInfo;
        }

        /** Starts the record of a new DNS lookup and returns it. */
        public DnsInfo newDnsInfo() {
            dnsInfo = new DnsInfo();
            return dnsInfo;
        }

        /** Starts the detailed record of the response. */
        public void startResponseInfo() {
            responseInfo = new ResponseInfo();
        }

        /** The request header lines of this attempt, started when there are none yet. */
        public Headers getHeaders() {
            if (headers == null) {
                headers = new Headers();
            }
            return headers;
        }

        /** The connection of an attempt: host, address, proxy, protocol, TLS, error and time taken. */
        public static class ConnectInfo {
            public String host;
            public String address;
            public String proxy;
            public String protocol;
            public String tls;
            public String error;
            public long duration;
        }

        /** A DNS lookup: the domain, the addresses found and the time taken. */
        public static class DnsInfo {
            public String domain;
            public List<String> addresses;
            public long duration;
        }

        /** The request sent: header lines, body size and time taken. */
        public static class RequestInfo {
            public List<String> headers;
            public long bodyBytes;
            public long duration;
        }

        /** The response read: code, message, header lines, body size and time taken. */
        public static class ResponseInfo {
            public int code;
            public String message;
            public List<String> headers;
            public long bodyBytes;
            public long duration;
        }

        /** Header lines, one "key:value" per line. */
        public static class Headers {
            public List<String> lines;
        }
    }
}
