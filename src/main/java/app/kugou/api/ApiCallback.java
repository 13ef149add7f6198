/*
 * Callback pair for async requests: data on success, or an error code and message on failure.
 */
package app.kugou.api;

public interface ApiCallback<T> {

    /**
     * 请求数据成功回调
     */
    void onSuccess(T data);

    /**
     * 请求失败回调
     */
    void onError(int code, String message);
}
