package app.core;

import org.json.JSONArray;

/** A JSON array of pending events (array and events name the same array). */
public final class JsonArrayHolder {

    public final JSONArray array;
    public final JSONArray events;

    public JsonArrayHolder(JSONArray array) {
        this.array = array;
        this.events = array;
    }
}
