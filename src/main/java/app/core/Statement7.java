package app.core;

public final class Statement7 {
    public static String decodeString(String encoded, short key, short step) {
        return encoded;
    }
}
