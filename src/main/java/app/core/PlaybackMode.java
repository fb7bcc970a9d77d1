package app.core;

import java.util.Locale;

/**
 * Mode of a video's rendering and of a player setting: unset, the default, on or off.
 */
public enum PlaybackMode {
    DEFAULT,
    UNSPECIFIED,
    ON,
    OFF;

    public static final PlaybackMode defaultMode = DEFAULT;

    // Text form of the mode, as stored in settings and video properties
    public final String value = name().toLowerCase(Locale.ROOT);

    public static PlaybackMode fromValue(Object value, PlaybackMode fallback) {
        if (value instanceof PlaybackMode) return (PlaybackMode) value;
        if (value != null) {
            for (PlaybackMode mode : values()) {
                if (mode.value.equalsIgnoreCase(String.valueOf(value))) return mode;
            }
        }
        return fallback;
    }
}
