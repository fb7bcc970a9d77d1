package app.core;

// Holds one of the obfuscator's string decoders; it hands its value through.
public final class App {

    public static String decodeChars(String encoded, short key) {
        return encoded;
    }
}
