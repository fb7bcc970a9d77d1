package app.core;

public class SharedPreferencesUtil {
    public static String decryptField(String encoded, short key) {
        return encoded;
    }
}
