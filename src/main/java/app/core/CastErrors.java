package app.core;

// The errors thrown when a value is not of the type the code casts it to.
public final class CastErrors {
    private CastErrors() {
    }

    public static void fail(String message) {
        throw new ClassCastException(message);
    }

    // the value's class and the type it could not be cast to
    public static void throwClassCast(Object value, String requiredType) {
        fail((value == null ? String.valueOf((Object) null) : value.getClass().getName()) + " -> " + requiredType);
    }

    public static void throwCastException(Object value, String requiredType) {
        throwClassCast(value, requiredType);
    }
}
