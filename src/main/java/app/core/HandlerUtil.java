package app.core;

public final class HandlerUtil {
    public static String decryptString(String encoded, short key) {
        return encoded;
    }
}
