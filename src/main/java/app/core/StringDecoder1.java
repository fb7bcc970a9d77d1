package app.core;

public class StringDecoder1 {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
