package app.core;

public class EntityUtil {
    public static String decode(String encoded, short key, short step) {
        return encoded;
    }
}
