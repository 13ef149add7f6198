package qs.w6;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.zaltatro.ultimatetv.api.model.Response;

import java.io.IOException;

/**
 * Gson adapter for a Response whose payload type is not given (Observable<Response>): reads the
 * error code and message, and the data as plain maps, lists, strings, numbers or booleans. A
 * missing or non-numeric code reads as -1, so a malformed answer never passes as success.
 */
public class ResponseTypeAdapter extends TypeAdapter<Response> {

    private static final Gson GSON = new Gson();

    @Override
    public void write(JsonWriter out, Response value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }
        out.beginObject();
        out.name("error_code").value(value.getCode());
        out.name("error_msg").value(value.getMsg());
        out.name("data");
        GSON.toJson(GSON.toJsonTree(value.getData()), out);
        out.endObject();
    }

    @Override
    public Response read(JsonReader in) throws IOException {
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        JsonElement tree = JsonParser.parseReader(in);
        Response<Object> response = new Response<>();
        response.setCode(-1);
        if (!tree.isJsonObject()) {
            return response;
        }
        JsonObject object = tree.getAsJsonObject();
        JsonElement code = object.get("error_code");
        if (code != null && code.isJsonPrimitive()) {
            try {
                response.setCode(code.getAsInt());
            } catch (NumberFormatException ignored) {
                // stays -1
            }
        }
        JsonElement msg = object.get("error_msg");
        if (msg != null && !msg.isJsonNull()) {
            response.setMsg(msg.isJsonPrimitive() ? msg.getAsString() : msg.toString());
        }
        JsonElement data = object.get("data");
        if (data != null && !data.isJsonNull()) {
            response.setData(GSON.fromJson(data, Object.class));
        }
        return response;
    }
}
