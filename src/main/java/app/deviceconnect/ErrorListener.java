package app.deviceconnect;

/**
 * Single-method interface, so it can be given as a lambda.
 */
public interface ErrorListener {
    /**
     * 业务异常回调
     *
     * @param code 错误码
     * @param msg 错误信息
     */
    void onError(int code, String msg);
}
