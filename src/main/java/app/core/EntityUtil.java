package app.core;

public final class EntityUtil {
    public static String decode(String encoded, short key, short step) {
        return encoded;
    }
}
