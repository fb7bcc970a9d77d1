package app.core;

import java.util.Map;

// Casts to the map entries that may be changed.
public final class EntryCasts {
    private EntryCasts() {
    }

    public static Map.Entry asMutable(Object value) {
        return (Map.Entry) value;
    }
}
