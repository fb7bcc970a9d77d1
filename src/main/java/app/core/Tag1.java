package app.core;

public final class Tag1 {
    public static String getDecodedString(String encoded, short key) {
        return encoded;
    }
}
