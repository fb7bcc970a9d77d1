package app.core;

public class StringUnpacker {
    public static String unpack(String encoded, short key, short step) {
        return encoded;
    }
}
