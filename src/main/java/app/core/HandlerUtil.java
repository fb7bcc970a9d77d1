package app.core;

public class HandlerUtil {
    public static String decryptString(String encoded, short key) {
        return encoded;
    }
}
