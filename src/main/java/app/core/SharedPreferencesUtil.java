package app.core;

public final class SharedPreferencesUtil {
    public static String decryptField(String encoded, short key) {
        return encoded;
    }
}
