package com.dortevik.revelocksdklib.services;

/**
 * Whether the SDK writes its diagnostic log lines.
 */
public class Diagnostics {

    public static boolean isEnabled() {
        return Logger2.isInfoEnabled();
    }
}
