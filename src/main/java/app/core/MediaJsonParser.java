package app.core;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

// reads the media record of a catalog answer (JsonRequest)
public final class MediaJsonParser {
    private MediaJsonParser() {
    }

    // the record's top-level fields become the bookmark's values; its children are not read here
    public static Bookmark parseVideo(JSONObject json, Tracker3 reporter) {
        Map<String, Object> values = new HashMap<>();
        for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
            String key = keys.next();
            Object value = json.opt(key);
            if (value != null && value != JSONObject.NULL) {
                values.put(key, value);
            }
        }
        return new Bookmark(values);
    }
}
