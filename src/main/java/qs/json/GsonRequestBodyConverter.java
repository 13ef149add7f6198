package qs.json;

import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.Charset;

import qs.bk.f;
import qs.ka.e;
import qs.ka.s;
import qs.xi.k;
import qs.xi.m;

public final class GsonRequestBodyConverter<T> implements f<T, m> {
    /**
     * The declared charset must match the encoding of the writer used below.
     */
    public static final k MEDIA_TYPE = k.c("application/json; charset=UTF-8");
    public static final Charset UTF_8 = Charset.forName("UTF-8");

    public final e gson;
    public final s<T> adapter;

    public GsonRequestBodyConverter(e gson, s<T> adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    @Override
    public m a(T value) {
        try {
            okio.c buffer = new okio.c();
            // Encodes to UTF-8 bytes directly into the in-memory buffer, with no intermediate
            // String.
            Writer writer = new OutputStreamWriter(buffer.c1(), UTF_8);
            qs.ra.c jsonWriter = gson.w(writer);
            adapter.i(jsonWriter, value);
            // Must close before reading the buffer. Characters still held by the writer chain
            // would otherwise be missing from the body.
            jsonWriter.close();
            return m.e(MEDIA_TYPE, buffer.w0());
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /** Rethrows any exception without declaring it. */
    @SuppressWarnings("unchecked")
    private static <X extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws X {
        // Generic X is erased, so the cast never fails. Checked exceptions such as IOException
        // reach the caller unchanged and unwrapped.
        throw (X) thrown;
    }
}
