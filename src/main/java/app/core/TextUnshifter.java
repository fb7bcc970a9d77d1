package app.core;

/** One of the obfuscator's string decoders: it hands the text it is given through. */
public final class TextUnshifter {
    private TextUnshifter() {
    }

    public static String unshift(String encoded, short key) {
        return encoded;
    }
}
