package app.core;

public class Up {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
