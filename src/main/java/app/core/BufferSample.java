package app.core;

public class BufferSample {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
