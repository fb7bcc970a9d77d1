package app.core;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;
import java.net.URI;
import java.net.URISyntaxException;

/** Writes a java.net.URI as its text and reads it back. */
public class JsonUriDeserializer implements JsonSerializer<URI>, JsonDeserializer<URI> {
    public JsonUriDeserializer() {
    }

    public JsonUriDeserializer(ConstructorMarker marker) {
        this();
    }

    @Override
    public JsonElement serialize(URI src, Type typeOfSrc, JsonSerializationContext context) {
        return src == null ? JsonNull.INSTANCE : new JsonPrimitive(src.toString());
    }

    @Override
    public URI deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        if (json == null || json.isJsonNull()) {
            return null;
        }
        try {
            return new URI(json.getAsString());
        } catch (URISyntaxException e) {
            throw new JsonParseException(e);
        }
    }
}
