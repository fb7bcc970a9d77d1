package app.core;

import org.json.JSONException;
import org.json.JSONObject;

/** The values that a SettingsStore keeps under one key. */
public class SettingsEntry {
    public final JSONObject values;

    public SettingsEntry(JSONObject values) {
        this.values = values;
    }

    public SettingsEntry put(SettingSlot slot, int value) {
        try {
            values.put(slot.name(), value);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return this;
    }
}
