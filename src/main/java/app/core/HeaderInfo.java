package app.core;

/** Kind of a screen event or of a read task; parse reads it back from its name. */
public enum HeaderInfo {
    ENTER,
    EXIT,
    ONE,
    TWO;

    public static HeaderInfo parse(String name) {
        for (HeaderInfo value : values()) {
            if (value.name().equals(name)) {
                return value;
            }
        }
        return null;
    }
}
