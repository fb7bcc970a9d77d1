package app.core;

// Stand-in for the SDK's remote settings: no settings are downloaded, so no value is set and no flag is on.
public final class ConfigReader {
    private ConfigReader() {
    }

    public static Object getValue(String key, ValueType type, boolean fallback) {
        return null;
    }

    public static boolean isEnabled(String flag) {
        return false;
    }
}
