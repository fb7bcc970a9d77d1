package app.core;

public final class FilterHolder {
    public static String decodeString(String encoded, short key, short step) {
        return encoded;
    }
}
