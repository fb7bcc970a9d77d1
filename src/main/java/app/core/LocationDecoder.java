package app.core;

/** String decoder planted by the obfuscator; hands its value through. */
public class LocationDecoder {
    public static String log(String encoded, short key) {
        return encoded;
    }
}
