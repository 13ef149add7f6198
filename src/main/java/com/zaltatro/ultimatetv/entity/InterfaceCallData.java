package com.zaltatro.ultimatetv.entity;

/**
 * The SDK cloud's InterfaceCallData payload: one measured call of a back end interface, queued by
 * MonitorManager as JSON and uploaded in batches. Times are in milliseconds, sizes in bytes.
 */
public class InterfaceCallData {
    public long useTime;
    public String netType;
    public String serverIp;
    public int httpStatus;
    public int code;
    public long requestTime;
    public long sendBytes;
    public long receiveBytes;
    public int connectStatus;
    public String interfaceName;

    public InterfaceCallData(long useTime, String netType, String serverIp, int httpStatus, int code,
                             long requestTime, long sendBytes, long receiveBytes, int connectStatus,
                             String interfaceName) {
        this.useTime = useTime;
        this.netType = netType;
        this.serverIp = serverIp;
        this.httpStatus = httpStatus;
        this.code = code;
        this.requestTime = requestTime;
        this.sendBytes = sendBytes;
        this.receiveBytes = receiveBytes;
        this.connectStatus = connectStatus;
        this.interfaceName = interfaceName;
    }
}
