package com.dortevik.revelocksdklib.utils;

/**
 * Cleans the names that Android reports (a network name comes between double quotes).
 */
public class StringSanitizer {

    public static String sanitize(String value) {
        if (value == null) return null;
        String result = value.trim();
        if (result.length() >= 2 && result.charAt(0) == '"' && result.charAt(result.length() - 1) == '"') {
            result = result.substring(1, result.length() - 1);
        }
        return result;
    }
}
