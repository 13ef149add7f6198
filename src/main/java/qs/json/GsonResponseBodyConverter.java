/*
 * Reads a response body into a value of type T with a lenient Gson reader and checks that nothing
 * follows the parsed value. When the body is not valid JSON and the adapter is Gson's String
 * adapter, the remaining body text is returned instead of failing. The body is closed in every
 * case, and any failure is rethrown unchecked.
 */
package qs.json;

import com.google.gson.JsonIOException;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.MalformedJsonException;

import retrofit2.Converter;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import okhttp3.ResponseBody;

public final class GsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {
    public final Gson gson;
    public final TypeAdapter<T> adapter;

    public GsonResponseBodyConverter(Gson gson, TypeAdapter<T> adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    @Override
    @SuppressWarnings("unchecked")
    public T convert(ResponseBody value) {
        try {
            com.google.gson.stream.JsonReader jsonReader = gson.newJsonReader(value.charStream());
            // Lenient mode accepts relaxed syntax such as unquoted names or single-quoted strings.
            jsonReader.setLenient(true);
            try {
                T result = adapter.read(jsonReader);
                // Trailing content after the first value, for example a body of two objects in a
                // row, fails here instead of being silently ignored.
                if (jsonReader.peek() != JsonToken.END_DOCUMENT) {
                    throw new JsonIOException("JSON document was not fully consumed.");
                }
                return result;
            } catch (MalformedJsonException e) {
                // Not valid JSON: hand back the remaining body text instead
                if (adapter != gson.getAdapter(String.class)) {
                    // For any adapter other than the String one, the parse error propagates.
                    throw e;
                }
                e.printStackTrace();
                // The cast is unchecked; it is reached only when T is String.
                return (T) value.string();
            } finally {
                // Runs after value.string() above has read the rest of the body, so closing here
                // does not cut that read short.
                value.close();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /** Rethrows any exception without declaring it. */
    @SuppressWarnings("unchecked")
    private static <X extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws X {
        throw (X) thrown;
    }
}
