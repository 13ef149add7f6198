/*
 * Gson adapter pair for Boolean values: serialize always writes a JSON boolean, and deserialize
 * accepts either a JSON boolean or a number.
 */
package qs.json;

import java.lang.reflect.Type;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

/** Writes booleans as JSON booleans and reads a JSON number 1 as {@code true}. */
public class BooleanConverter implements JsonSerializer<Boolean>, JsonDeserializer<Boolean> {

    @Override
    public JsonElement serialize(Boolean src, Type typeOfSrc, JsonSerializationContext
            context) {
        // A null Boolean is written as false, since Boolean.TRUE.equals(null) is false.
        return new JsonPrimitive(Boolean.TRUE.equals(src));
    }

    @Override
    public Boolean deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext
            context) {
        if (json.isJsonPrimitive() && json.getAsJsonPrimitive().isBoolean()) {
            return json.getAsBoolean();
        }
        // Any other element is read as an int: 1 gives true, while 0 or 2 give false; a value Gson
        // cannot read as an int throws.
        return json.getAsInt() == 1;
    }
}
