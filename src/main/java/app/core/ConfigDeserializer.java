package app.core;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

/** Reads a track of a download (its representation id and language) back from its JSON object. */
public class ConfigDeserializer implements JsonDeserializer<TrackInfo> {

    public ConfigDeserializer() {
    }

    public ConfigDeserializer(AccessMarker marker) {
        this();
    }

    @Override
    public TrackInfo deserialize(JsonElement json, Type type, JsonDeserializationContext context) throws JsonParseException {
        if (json == null || !json.isJsonObject()) {
            return null;
        }
        JsonObject object = json.getAsJsonObject();
        return new TrackInfo(optString(object, "representationId"), optString(object, "language"));
    }

    public static String optString(JsonObject object, String name) {
        JsonElement element = object.get(name);
        return element == null || element.isJsonNull() ? null : element.getAsString();
    }
}
