package app.core;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONObject;

/** Builds the license a catalogue response describes: its fields become the license's values. */
public final class DrmLicenseParser {

    private DrmLicenseParser() {
    }

    public static DrmLicense parseSource(JSONObject json, Tracker3 reporter) {
        Map<String, Object> values = new LinkedHashMap<>();
        Iterator<String> keys = json.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            Object value = json.opt(key);
            values.put(key, value == JSONObject.NULL ? null : value);
        }
        return new DrmLicense(values);
    }
}
