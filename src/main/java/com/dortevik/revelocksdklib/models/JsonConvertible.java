package com.dortevik.revelocksdklib.models;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Interface for SDK model objects that can convert themselves to JSON.
 */
public interface JsonConvertible {

    /**
     * Converts this object to a JSON representation.
     *
     * @return JSONObject representation of this object
     * @throws JSONException if JSON construction fails
     */
    JSONObject toJson() throws JSONException;

    default Object buildRecord(int opcode, Object... args) {
        return null;
    }

}
