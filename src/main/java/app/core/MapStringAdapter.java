package app.core;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

/** Reads a map of strings from a JSON object: each member's value as text (null stays null). */
public class MapStringAdapter implements JsonDeserializer<HashMap<String, String>> {

    public MapStringAdapter() {
    }

    public MapStringAdapter(AccessMarker marker) {
        this();
    }

    @Override
    public HashMap<String, String> deserialize(JsonElement json, Type type, JsonDeserializationContext context) throws JsonParseException {
        HashMap<String, String> map = new HashMap<>();
        if (json == null || !json.isJsonObject()) {
            return map;
        }
        for (Map.Entry<String, JsonElement> entry : json.getAsJsonObject().entrySet()) {
            JsonElement value = entry.getValue();
            map.put(entry.getKey(), value == null || value.isJsonNull() ? null
                    : value.isJsonPrimitive() ? value.getAsString() : value.toString());
        }
        return map;
    }
}
