/*
 * Tracks the outcome of one post through its status, error code and eid, and classifies that
 * outcome with predicates over those codes.
 */
package media.report;

import android.text.TextUtils;

public class PostRecord {
    public static final int CODE_SUCCESS = 0;
    public static final int ERR_TIMEOUT = 1201;
    public static final int ERR_NETWORK = 1202;
    public static final int ERR_INVALID_EID = 1203;
    public static final int ERR_UNKNOWN = 1299;
    
    public static final int ERR_PENDING = 1310;
    public static final int ERR_LIMIT = 1311;

    public long firstPostTime = 0;
    public int status;
    public int errCode;
    public String eid;
    
    /**
     * Done when status is 1 or the error is ERR_PENDING or ERR_LIMIT, whatever the eid.
     */
    public boolean isDone() {
        return status == 1 || errCode == ERR_PENDING || errCode == ERR_LIMIT;
    }
    
    public boolean isRetryable() {
        return errCode == ERR_TIMEOUT ||
                errCode == ERR_NETWORK;
    }
    
    public boolean hasValidEid() {
        return !TextUtils.isEmpty(eid) &&
                !(errCode == ERR_INVALID_EID ||
                        errCode == ERR_UNKNOWN);
    }
    
    /**
     * Reposts only when eid is set or the error is ERR_UNKNOWN, and the error is not timeout,
     * network or invalid eid. For example, eid "a" with code 0 gives true but with ERR_TIMEOUT
     * gives false; an empty eid with ERR_UNKNOWN gives true but with code 0 gives false.
     */
    public boolean needsRepost() {
        if (!TextUtils.isEmpty(eid) ||
                errCode == ERR_UNKNOWN) {
            switch (errCode) {
                case ERR_TIMEOUT:
                case ERR_NETWORK:
                case ERR_INVALID_EID:
                    return false;
                default:
                    return true;
            }
        }
        return false;
    }

    @Override
    public String toString() {
        return "CsccPostEntity{" +
                "firstPostTime=" + firstPostTime +
                ", status=" + status +
                ", errCode=" + errCode +
                ", eid='" + eid + '\'' +
                '}';
    }
}
