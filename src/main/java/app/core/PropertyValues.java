package app.core;

// Gson reads every number of a stored video's properties as a double; these give them back their stored types.
public final class PropertyValues {
    private PropertyValues() {
    }

    // a number property kept as an int
    public static Object normalize(Object value) {
        return value instanceof Number ? (Object) ((Number) value).intValue() : value;
    }

    // a number property kept as a long
    public static Object normalizeOptional(Object value) {
        return value instanceof Number ? (Object) ((Number) value).longValue() : value;
    }
}
