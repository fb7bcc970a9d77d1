package app.core;

/** Failed casts: a cast exception with its stack trace trimmed, or a new one with a message. */
public final class TypeCastErrors {
    public static ClassCastException sanitize(ClassCastException e) {
        return CompositeListener.castError(e);
    }

    public static void failCast(String message) {
        throw sanitize(new ClassCastException(message));
    }
}
