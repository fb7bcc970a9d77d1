package app.core;

/** What a {@link LevelLogTask} records: the device and session value it stores, by its ordinal. */
public enum EventData {
    OPENUDID,
    SESSION,
    BSSID,
    UDID,
    MAC,
    ICCID,
    LANGUAGE,
    SDK,
    MNC
}
