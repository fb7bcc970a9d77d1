package app.core;

/** Holds a string decoder that the obfuscator planted here; like the others it hands its value through. */
public final class AppPreferences {
    private AppPreferences() {
    }

    public static String decodeString(String encoded, short key) {
        return encoded;
    }
}
