package app.core;

// Holds one of the obfuscator's string decoders; it hands its value through.
public class UserPrefs {

    public static String ObfuscatedText(String encoded, short key) {
        return encoded;
    }
}
