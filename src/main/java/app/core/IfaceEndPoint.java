package app.core;

public class IfaceEndPoint {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
