package app.core;

import java.util.List;

import org.json.JSONObject;

/**
 * Maps JSON data into typed objects.
 * 
 * @param <T> The type of object to map JSON to
 */
public interface JsonMapper<T> {
    /**
     * Maps a list of JSON objects into a typed object.
     * 
     * @param jsonData List of JSON objects to map
     * @return Mapped object of type T
     */
    T map(List<JSONObject> jsonData);

    default Object invoke(int n, Object... p) {
        return null;
    }

    default Object dispatch(int id, Object... args) {
        return null;
    }
}
