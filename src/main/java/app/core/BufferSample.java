package app.core;

public final class BufferSample {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
