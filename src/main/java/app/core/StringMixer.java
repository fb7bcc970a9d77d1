package app.core;

/** One of the obfuscator's string decoders: it hands the text it is given through. */
public final class StringMixer {
    private StringMixer() {
    }

    public static String decode(String encoded, short key, short step) {
        return encoded;
    }

    public static String unmix(String encoded, short key, short step) {
        return encoded;
    }
}
