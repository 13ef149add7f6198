package qs.json;

import com.google.gson.JsonIOException;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.MalformedJsonException;

import qs.bk.f;
import qs.ka.e;
import qs.ka.s;
import qs.xi.n;

public final class GsonResponseBodyConverter<T> implements f<n, T> {
    public final e gson;
    public final s<T> adapter;

    public GsonResponseBodyConverter(e gson, s<T> adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    @Override
    @SuppressWarnings("unchecked")
    public T a(n value) {
        try {
            qs.ra.a_2 jsonReader = gson.v(value.charStream());
            jsonReader.B1(true);
            try {
                T result = adapter.e(jsonReader);
                // Trailing content after the first JSON value is rejected instead of silently
                // ignored.
                if (jsonReader.w1() != JsonToken.END_DOCUMENT) {
                    throw new JsonIOException("JSON document was not fully consumed.");
                }
                return result;
            } catch (MalformedJsonException e) {
                // Not valid JSON: hand back the remaining body text instead
                e.printStackTrace();
                // The cast is unchecked. When T is not String, the failure surfaces as a
                // ClassCastException where the caller uses the result.
                return (T) value.string();
            } finally {
                // Closes the body on every path: success, trailing data, fallback and exception.
                // It runs after string() has read it.
                value.close();
            }
        } catch (Throwable thrown) {
            // Every failure, including the JsonIOException above, is rethrown as is, not wrapped.
            throw sneakyThrow(thrown);
        }
    }

    /** Rethrows any exception without declaring it. */
    @SuppressWarnings("unchecked")
    private static <X extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws X {
        throw (X) thrown;
    }
}
