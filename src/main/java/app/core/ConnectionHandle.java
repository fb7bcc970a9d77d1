package app.core;

public class ConnectionHandle {
    /** A string decoder planted by the obfuscator; it hands its value through. */
    public static String mergeKeys(String encoded, short key, short step) {
        return encoded;
    }
}
