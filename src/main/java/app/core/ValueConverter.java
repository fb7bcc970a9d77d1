package app.core;

/** A count in a duration unit as an encoded duration value (Kotlin's toDuration), by RouteHelper.toEncodedValue. */
public final class ValueConverter {
    private ValueConverter() {
    }

    public static long convert(long value, ObjectSource unit) {
        return RouteHelper.toEncodedValue(value, unit);
    }

    /** A unit given under another constant name counts as the default unit. */
    public static long convert(long value, Object unit) {
        return convert(value, unit instanceof ObjectSource ? (ObjectSource) unit : ObjectSource.DEFAULT);
    }
}
