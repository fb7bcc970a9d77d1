package app.core;

import java.util.Locale;

/**
 * The delivery type of a video's sources: the key of {@link DrmLicense#getStreams()} and of
 * each {@link ItemSet}, read from a source's URI ({@link DrmLicense#valueFromUri(String)}) or
 * from its JSON field ({@link #fromString(String)}).
 */
public enum ConfigValue {
    PRIMARY,
    SECONDARY,
    TERTIARY,
    OTHER,
    DEFAULT,
    DEFAULT_MODE,
    ITEMS_KEY,
    CONFIG_TYPE,
    LOADED,
    MODE_ACTIVE,
    LABEL,
    PREFERRED,
    FALLBACK,
    KEYED,
    MODE_A,
    MODE_B;

    public String getLabel() {
        return name().toLowerCase(Locale.ROOT);
    }

    public static ConfigValue fromString(String value) {
        if (value != null) {
            for (ConfigValue type : values()) {
                if (type.getLabel().equalsIgnoreCase(value)) {
                    return type;
                }
            }
        }
        return null;
    }
}
