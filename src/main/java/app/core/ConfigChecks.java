package app.core;

// Switches of the app kept in its store (PreferenceStore): a check matches when its key holds true.
public final class ConfigChecks {

    private ConfigChecks() {
    }

    public static boolean matches(String key) {
        return Boolean.parseBoolean((String) PreferenceStore.read(key, SourceType.DEFAULT, true));
    }
}
