package app.core;

public class FilterHolder {
    public static String decodeString(String encoded, short key, short step) {
        return encoded;
    }
}
