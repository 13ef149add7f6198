package app.json;

import com.google.gson.Gson;

/**
 * Reads and writes JSON with Gson.
 */
public class JsonHelper {

    private final Gson gson = new Gson();

    /** The object that json describes; null for empty json. */
    public <T> T fromJson(String json, Class<T> type) {
        return gson.fromJson(json, type);
    }
}
