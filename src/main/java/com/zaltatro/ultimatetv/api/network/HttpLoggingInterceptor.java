package com.zaltatro.ultimatetv.api.network;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;

/**
 * Writes each request and its answer to a Logger. Level 0 logs nothing, 1 the request and status
 * lines, 2 also the headers, 3 also the text bodies.
 */
public class HttpLoggingInterceptor implements Interceptor {

    public static final int LEVEL_NONE = 0;
    public static final int LEVEL_BASIC = 1;
    public static final int LEVEL_HEADERS = 2;
    public static final int LEVEL_BODY = 3;

    /** Bodies longer than this are not read into the log. */
    public static final long MAX_BODY_BYTES = 1024L * 1024L;

    /**
     * Receives the log lines.
     */
    public interface Logger {
        void log(String message);
    }

    private final Logger logger;
    private volatile int level = LEVEL_NONE;

    public HttpLoggingInterceptor(Logger logger) {
        this.logger = logger;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        int level = this.level;
        if (level <= LEVEL_NONE) {
            return chain.proceed(request);
        }

        StringBuilder out = new StringBuilder();
        out.append("--> ").append(request.method()).append(' ').append(request.url());
        if (level >= LEVEL_HEADERS) {
            appendHeaders(out, request.headers());
        }
        RequestBody requestBody = request.body();
        if (level >= LEVEL_BODY && requestBody != null && isText(requestBody.contentType())
                && requestBody.contentLength() <= MAX_BODY_BYTES) {
            Buffer buffer = new Buffer();
            requestBody.writeTo(buffer);
            out.append('\n').append(buffer.readString(StandardCharsets.UTF_8));
        }
        logger.log(out.toString());

        long startNs = System.nanoTime();
        Response response;
        try {
            response = chain.proceed(request);
        } catch (IOException e) {
            logger.log("<-- HTTP FAILED: " + e);
            throw e;
        }
        long tookMs = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - startNs);

        out = new StringBuilder();
        out.append("<-- ").append(response.code()).append(' ').append(response.message())
                .append(' ').append(response.request().url()).append(" (").append(tookMs).append("ms)");
        if (level >= LEVEL_HEADERS) {
            appendHeaders(out, response.headers());
        }
        ResponseBody responseBody = response.body();
        if (level >= LEVEL_BODY && responseBody != null && isText(responseBody.contentType())) {
            // peekBody leaves the body unread for the caller.
            out.append('\n').append(response.peekBody(MAX_BODY_BYTES).string());
        }
        logger.log(out.toString());
        return response;
    }

    private static void appendHeaders(StringBuilder out, Headers headers) {
        for (int i = 0; i < headers.size(); i++) {
            out.append('\n').append(headers.name(i)).append(": ").append(headers.value(i));
        }
    }

    private static boolean isText(MediaType type) {
        if (type == null) {
            return false;
        }
        String subtype = type.subtype();
        return "text".equals(type.type()) || subtype.contains("json") || subtype.contains("xml")
                || subtype.contains("x-www-form-urlencoded");
    }
}
