package app.core;

/** String decoder planted by the obfuscator; hands its value through. */
public class StringMixer {
    public static String unmix(String encoded, short key, short step) {
        return encoded;
    }

    public static String decode(String encoded, short key, short step) {
        return encoded;
    }
}
