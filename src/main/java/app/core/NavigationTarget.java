package app.core;

// The screens and events the analytics report (TelemetryManager, Analytics, EnumConverter),
// each known by its name: as event name, key, value or path of the reported entry.
public enum NavigationTarget {
    ACCOUNT,
    ALERT,
    BASE_URL,
    DEFAULT,
    DEFAULT_TARGET,
    FIRST_END,
    FIRST_START,
    HOME,
    PRIMARY,
    ROOT,
    SECONDARY,
    SECOND_END,
    SECOND_START,
    SIGNATURE,
    THIRD_END,
    THIRD_START,
    instance,
    pinSignature;

    public final String eventName = name();
    public final String key = eventName;
    public final String value = eventName;
    public final String path = eventName;
    public final String enabled = eventName;

    public String getEventName() {
        return eventName;
    }

    public String getId() {
        return eventName;
    }

    public String getName() {
        return eventName;
    }
}
