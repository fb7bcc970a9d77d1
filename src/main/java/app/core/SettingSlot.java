package app.core;

/** The name one value is stored under in a SettingsEntry. */
public interface SettingSlot {
    String name();
}
