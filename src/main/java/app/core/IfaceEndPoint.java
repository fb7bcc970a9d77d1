package app.core;

public final class IfaceEndPoint {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
