package app.core;

import java.util.Map;

// Casts to the maps that may be changed.
public final class MapCasts {
    private MapCasts() {
    }

    public static Map toMap(Object value) {
        return (Map) value;
    }

    public static Map asMutable(Object value) {
        if (value instanceof ReadOnlyMarker && !(value instanceof MutableMapMarker)) {
            CastErrors.throwClassCast(value, Map.class.getName());
        }
        return toMap(value);
    }
}
