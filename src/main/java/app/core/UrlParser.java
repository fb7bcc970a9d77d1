package app.core;

/** How an entry of a feed is handled; parse reads it from the entry's attribute by name. */
public enum UrlParser {
    TIMED,
    CLOSED,
    BLOCKING;

    public static UrlParser parse(String value) {
        if (value != null) {
            for (UrlParser kind : values()) {
                if (kind.name().equalsIgnoreCase(value)) {
                    return kind;
                }
            }
        }
        return null;
    }
}
