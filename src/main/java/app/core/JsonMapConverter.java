package app.core;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/** Turns JSON objects into maps; nested objects and arrays are turned too. */
public final class JsonMapConverter<T> {

    private JsonMapConverter() {
    }

    public static Map toMap(JSONObject object) {
        Map map = new HashMap();
        Iterator<String> keys = object.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            try {
                Object value = object.get(key);
                if (value instanceof JSONObject) {
                    value = toMap((JSONObject) value);
                } else if (value instanceof JSONArray) {
                    value = JsonMapper2.convertArray((JSONArray) value);
                }
                map.put(key, value);
            } catch (Exception e) {
                ErrorReporter.report(e, false);
            }
        }
        return map;
    }

    /** Decoder planted by the obfuscator: hands its text through. */
    public static String decodeString(String text, short key, short step) {
        return text;
    }
}
