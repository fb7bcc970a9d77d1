package app.core;

public class Tag1 {
    public static String getDecodedString(String encoded, short key) {
        return encoded;
    }
}
