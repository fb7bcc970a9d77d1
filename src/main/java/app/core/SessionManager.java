package app.core;

/** One of the obfuscator's string decoders: it hands the text it is given through. */
public final class SessionManager {
    private SessionManager() {
    }

    public static String decode(String encoded, short key) {
        return encoded;
    }
}
