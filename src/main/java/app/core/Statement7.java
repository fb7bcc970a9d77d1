package app.core;

public class Statement7 {
    public static String decodeString(String encoded, short key, short step) {
        return encoded;
    }
}
