package app.core;

public final class AppMain2 {
    public static String decodeU(String encoded, short key) {
        return encoded;
    }
}
