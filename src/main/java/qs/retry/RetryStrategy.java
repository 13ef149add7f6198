package qs.retry;

/**
 * Where an ack retry config sends a failed request again: on the backup hosts, or on the same
 * host.
 */
public enum RetryStrategy {
    BACKUP_HOST,
    SAME_HOST
}
