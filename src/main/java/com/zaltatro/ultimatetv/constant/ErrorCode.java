package com.zaltatro.ultimatetv.constant;

import com.zaltatro.ultimatetv.api.network.ServerException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.concurrent.TimeoutException;

import retrofit2.HttpException;

/**
 * Error codes shared by the SDK calls: the cloud's codes that mean the signed-in account is no
 * longer valid, and the codes given to callbacks when a request failed with an exception.
 */
public final class ErrorCode {

    /** The token sent with the request has expired. */
    public static final int USER_TOKEN_EXPIRED = 200002;
    /** The token sent with the request is not the account's current one (signed in elsewhere). */
    public static final int USER_TOKEN_INVALID = 200003;
    /** The account named by the request does not exist or was closed. */
    public static final int USER_NOT_EXIST = 200004;

    /** A request failed for a reason not listed below. */
    public static final int UNKNOWN = -1;
    /** No connection could be made (no network, host not found, refused). */
    public static final int NETWORK_ERROR = -2;
    /** The connection or the answer timed out. */
    public static final int TIMEOUT = -3;

    private ErrorCode() {
    }

    /**
     * True for the cloud's codes after which the signed-in account must log in again.
     */
    public static boolean isUserInvalid(int code) {
        return code == USER_TOKEN_EXPIRED || code == USER_TOKEN_INVALID || code == USER_NOT_EXIST;
    }

    /**
     * The code for a failed request: the server's or HTTP status code when there is one, else
     * TIMEOUT, NETWORK_ERROR or UNKNOWN by the kind of exception.
     */
    public static int getThrowableErrorCode(Throwable throwable) {
        if (throwable instanceof ServerException) {
            return ((ServerException) throwable).getCode();
        }
        if (throwable instanceof HttpException) {
            return ((HttpException) throwable).code();
        }
        if (throwable instanceof SocketTimeoutException || throwable instanceof TimeoutException) {
            return TIMEOUT;
        }
        if (throwable instanceof UnknownHostException || throwable instanceof ConnectException) {
            return NETWORK_ERROR;
        }
        return UNKNOWN;
    }
}
