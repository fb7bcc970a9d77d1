package app.core;

public class ByteText {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
