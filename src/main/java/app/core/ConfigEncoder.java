package app.core;

import org.json.JSONException;
import org.json.JSONObject;

// writes the licence request's parameters as JSON text (LicenseManager sends it Base64-encoded in a header)
public final class ConfigEncoder {
    private ConfigEncoder() {
    }

    public static String encode(Config2 params) {
        JSONObject json = new JSONObject();
        try {
            json.put("component", String.valueOf(params.component));
            json.put("delayError", params.delayError);
            json.put("scheduler", String.valueOf(params.scheduler));
        } catch (JSONException e) {
            // the values are plain strings and booleans: nothing to refuse
        }
        return json.toString();
    }
}
