package qs.retry;

import com.zaltatro.ultimatetv.ack.AckHostConfig;
import com.zaltatro.ultimatetv.ack.retry.RetryExtraParam;

/**
 * One way of retrying a failed request: the same request on one backup host. It remembers
 * whether it succeeded and the last failure.
 */
public class RetryMode {

    private final AckHostConfig.UrlHost urlHost;
    private final RetryExtraParam extraParam;
    private volatile boolean success;
    private volatile Throwable throwable;

    public RetryMode(AckHostConfig.UrlHost urlHost, RetryExtraParam extraParam) {
        this.urlHost = urlHost;
        this.extraParam = extraParam;
    }

    public RetryExtraParam getExtraParam() {
        return extraParam;
    }

    public void markSuccess() {
        success = true;
        throwable = null;
        RetryModeManager.getInstance().onSuccess(urlHost);
    }

    public void setThrowable(Throwable throwable) {
        this.throwable = throwable;
    }

    @Override
    public String toString() {
        return "RetryMode{host=" + urlHost + ", " + extraParam + ", success=" + success + ", throwable=" + throwable + "}";
    }
}
