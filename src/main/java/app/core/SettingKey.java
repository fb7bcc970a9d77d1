package app.core;

/** The name a group of settings is stored under in a SettingsStore. */
public interface SettingKey {
    String name();
}
