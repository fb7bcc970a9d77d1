package app.core;

import org.json.JSONObject;

/** A record that turns into a JSON payload under its key and is read back from one. */
public interface JsonConvertible {
    Object buildPayload();

    void applyPayload(JSONObject payload);

    String getPayloadKey();
}
