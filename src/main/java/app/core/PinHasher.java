package app.core;

import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Reads the streams of a download (delivery type to set of sources) in either form Gson writes a map
 * in: an object, or (with complex keys) an array of [key, value] pairs.
 */
public class PinHasher implements JsonDeserializer<LinkedHashMap<ConfigValue, ItemSet>> {

    public PinHasher() {
    }

    public PinHasher(AccessMarker marker) {
        this();
    }

    @Override
    public LinkedHashMap<ConfigValue, ItemSet> deserialize(JsonElement json, Type type, JsonDeserializationContext context) throws JsonParseException {
        LinkedHashMap<ConfigValue, ItemSet> map = new LinkedHashMap<>();
        if (json == null || json.isJsonNull()) {
            return map;
        }
        if (json.isJsonArray()) {
            for (JsonElement pair : json.getAsJsonArray()) {
                JsonArray entry = pair.getAsJsonArray();
                map.put((ConfigValue) context.deserialize(entry.get(0), ConfigValue.class),
                        (ItemSet) context.deserialize(entry.get(1), ItemSet.class));
            }
        } else if (json.isJsonObject()) {
            for (Map.Entry<String, JsonElement> entry : json.getAsJsonObject().entrySet()) {
                map.put(ConfigValue.fromString(entry.getKey()),
                        (ItemSet) context.deserialize(entry.getValue(), ItemSet.class));
            }
        }
        return map;
    }
}
