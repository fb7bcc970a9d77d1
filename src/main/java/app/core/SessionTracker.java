package app.core;

import android.app.Application;
import android.util.Log;

import java.net.URL;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

// Stand-in for the crash and session reporting SDK that TelemetryManager drives: it keeps a session id,
// the user id and the custom values in memory and writes the log lines to the device log; nothing is sent.
public final class SessionTracker {
    private static final Map<String, Object> values = new HashMap<>();
    private static String sessionId;
    private static String userId = "";
    private static BackendConfig config;
    private static Object listener;

    private SessionTracker() {
    }

    public static synchronized void init(Application application, BackendConfig backendConfig, String key, URL endpoint) {
        config = backendConfig;
        sessionId = UUID.randomUUID().toString();
    }

    public static void log(LogLevel level, String message) {
        if (config != null && !config.logToConsole) {
            return;
        }
        int priority;
        switch (level == null ? LogLevel.DEFAULT : level) {
            case VERBOSE: priority = Log.VERBOSE; break;
            case DEBUG: priority = Log.DEBUG; break;
            case WARN: priority = Log.WARN; break;
            case ERROR: priority = Log.ERROR; break;
            case ASSERT: priority = Log.ASSERT; break;
            default: priority = Log.INFO;
        }
        Log.println(priority, SessionTracker.class.getSimpleName(), String.valueOf(message));
    }

    // Keeps only the values whose keys are listed.
    public static synchronized void clearKeys(List<String> keys) {
        values.keySet().retainAll(keys);
    }

    public static synchronized void setListener(Object sessionListener) {
        listener = sessionListener;
    }

    public static synchronized void putValue(String key, String value, Object detail) {
        values.put(key, detail == null ? value : value + " " + detail);
    }

    public static synchronized void addParams(String method, Map<String, Object> params) {
        values.putAll(params);
    }

    public static synchronized String getSessionId() {
        return sessionId;
    }

    public static synchronized void setUserId(String id) {
        userId = id;
    }

    public static synchronized void flush() {
        values.clear();
    }
}
