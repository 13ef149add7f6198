package app.prefs;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.util.ArrayList;

/**
 * Turns objects into JSON text and back with Gson. Parsing never throws: bad or empty text gives
 * null for an object and an empty list for a list.
 */
public final class JsonUtils {

    private static final Gson GSON = new Gson();

    private JsonUtils() {
    }

    /**
     * An object Gson cannot write (for example one of the framework's own classes) is written as
     * its toString() instead.
     */
    public static String toJson(Object object) {
        try {
            return GSON.toJson(object);
        } catch (RuntimeException e) {
            return String.valueOf(object);
        }
    }

    public static <T> T parseObject(Class<T> type, String json) {
        try {
            return GSON.fromJson(json, type);
        } catch (RuntimeException e) {
            return null;
        }
    }

    /**
     * Each element of the JSON array is read as one T; an element that does not fit is skipped.
     * For example "[\"a\",\"b\"]" with String.class gives [a, b].
     */
    public static <T> ArrayList<T> parseList(Class<T> type, String json) {
        ArrayList<T> list = new ArrayList<>();
        try {
            JsonElement root = JsonParser.parseString(json);
            if (!root.isJsonArray()) {
                return list;
            }
            for (JsonElement element : root.getAsJsonArray()) {
                try {
                    list.add(GSON.fromJson(element, type));
                } catch (RuntimeException ignored) {
                }
            }
        } catch (RuntimeException ignored) {
        }
        return list;
    }
}
