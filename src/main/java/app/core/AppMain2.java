package app.core;

public class AppMain2 {
    public static String decodeU(String encoded, short key) {
        return encoded;
    }
}
