package app.core;

public class AccessMessages {
    public static String decode(String encoded, short key, short step) {
        return encoded;
    }
}
