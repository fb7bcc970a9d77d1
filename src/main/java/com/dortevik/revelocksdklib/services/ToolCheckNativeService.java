package com.dortevik.revelocksdklib.services;

import java.io.File;
import java.lang.reflect.Method;

/**
 * The checks of the SDK's native tool library. The library is not part of the app, so
 * {@link #isNativeLoaded()} is false and the checks run in Java.
 */
public class ToolCheckNativeService {
    public boolean logDebugMessages;

    public ToolCheckNativeService() {
    }

    public boolean isNativeLoaded() {
        return false;
    }

    public void setLogDebugMessages(boolean enabled) {
        this.logDebugMessages = enabled;
    }

    // Number of the given paths that exist
    public int checkForPath(String[] paths) {
        int found = 0;
        if (paths != null) {
            for (String path : paths) {
                if (path != null && new File(path).exists()) found++;
            }
        }
        return found;
    }

    // Value of a system property (android.os.SystemProperties), null when unreadable
    public String getPropertyValue(String name) {
        try {
            Class<?> properties = Class.forName(android.os.Build.class.getPackage().getName() + ".SystemProperties");
            Method get = properties.getMethod("get", String.class);
            String value = (String) get.invoke(null, name);
            return value == null || value.isEmpty() ? null : value;
        } catch (Throwable e) {
            return null;
        }
    }
}
