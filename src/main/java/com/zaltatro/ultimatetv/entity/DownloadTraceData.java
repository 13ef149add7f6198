package com.zaltatro.ultimatetv.entity;

/**
 * The measurements of one file download for the performance report: wait, connect and download times, size, speed, server and error.
 */
public class DownloadTraceData {
    public int type;
    public int pendingTime;
    public int connectTime;
    public int downloadTime;
    public long fileSize;
    public long avgSpeed;
    public String serverIP;
    public int errorCode;
    public String errorCodeExtra;
}
