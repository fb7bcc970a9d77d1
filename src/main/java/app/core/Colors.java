package app.core;

/** A string decoder planted by the obfuscator; it hands its value through. */
public class Colors {
    public static String getPointStrokeColor(String encoded, short key) {
        return encoded;
    }
}
