package app.core;

import java.util.Map;

// Stores a setting (key and value) in the preferences named by the first argument (the default store when null).
public class SettingsUpdater {
    public static void update(String preferences, Map.Entry<String, String> setting) {
        String key = preferences == null ? setting.getKey() : preferences + setting.getKey();
        PreferenceStore.write(key, setting.getValue(), SourceType.DEFAULT, true);
    }
}
