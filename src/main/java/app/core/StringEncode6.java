package app.core;

/** A string decoder of the obfuscation: hands its value through. */
public class StringEncode6 {
    public static String transformString(String encoded, short key, short step) {
        return encoded;
    }
}
