package app.core;

// One of the obfuscator's string decoders: hands its value through.
public class StringUnpacker {
    public static String unpack(String encoded, short key) {
        return encoded;
    }

    public static String decode(String encoded, short key, short step) {
        return encoded;
    }

    public static String unpack(String encoded, short key, short step) {
        return encoded;
    }
}
