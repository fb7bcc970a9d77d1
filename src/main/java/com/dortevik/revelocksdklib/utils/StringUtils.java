package com.dortevik.revelocksdklib.utils;

/**
 * String helpers of the SDK.
 */
public class StringUtils {

    // Trimmed value, or null when nothing is left
    public static String normalize(String value) {
        if (value == null) return null;
        String trimmed = value.trim();
        return trimmed.isEmpty() ? null : trimmed;
    }
}
