package qs.retry;

/**
 * How often and how far apart an ack retry config retries: the most attempts and the wait
 * between them (ms).
 */
public class RetryPolicy {
    public final int maxRetry;
    public final long intervalMs;

    public RetryPolicy(int maxRetry, long intervalMs) {
        this.maxRetry = maxRetry;
        this.intervalMs = intervalMs;
    }
}
