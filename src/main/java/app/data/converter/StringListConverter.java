package app.data.converter;

import java.lang.reflect.Type;
import java.util.List;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

/**
 * Room type converter that stores a list of strings as one text column, written as a JSON array.
 */
public class StringListConverter {

    private static final Gson GSON = new Gson();
    private static final Type LIST_TYPE = new TypeToken<List<String>>() { }.getType();

    @TypeConverter
    public String listToString(List<String> list) {
        return list == null ? null : GSON.toJson(list, LIST_TYPE);
    }

    @TypeConverter
    public List<String> stringToList(String value) {
        if (value == null || value.isEmpty()) {
            return null;
        }
        return GSON.fromJson(value, LIST_TYPE);
    }
}
