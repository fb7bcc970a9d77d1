package app.core;

public class CXManagerHelper {
    public static String decode(String encoded, short key, short step) {
        return encoded;
    }
}
