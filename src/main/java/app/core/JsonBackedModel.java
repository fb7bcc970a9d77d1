package app.core;

import org.json.JSONObject;

/** One section of a {@link JsonHolder2}: the store it belongs to and the JSON object it keeps. */
public class JsonBackedModel {
    public final JsonHolder2 settings;
    public JSONObject json;

    public JsonBackedModel(JsonHolder2 settings, JSONObject json) {
        this.settings = settings;
        this.json = json;
    }
}
