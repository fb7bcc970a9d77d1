package app.core;

public class HglsAdapter2 {
    public static String decodeString(String encoded, short key) {
        return encoded;
    }
}
