package com.dortevik.revelocksdklib.utils;

import org.json.JSONObject;

/**
 * Reads optional values of a JSON object: null when the key is missing or null.
 */
public class JsonUtil {

    public static String optString(JSONObject object, String key) {
        if (object == null || key == null || !object.has(key) || object.isNull(key)) return null;
        return object.optString(key, null);
    }

    public static Integer optInteger(JSONObject object, String key) {
        if (object == null || key == null || !object.has(key) || object.isNull(key)) return null;
        Object value = object.opt(key);
        if (value instanceof Number) return ((Number) value).intValue();
        try {
            return Integer.valueOf(String.valueOf(value).trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
