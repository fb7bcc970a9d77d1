package app.core;

/** String decoder planted by the obfuscator; hands its value through. */
public class StringEncoder31 {
    public static String convertString(String encoded, short key) {
        return encoded;
    }
}
