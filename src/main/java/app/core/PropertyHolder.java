package app.core;

/** Text decoder planted by the obfuscator; hands its value on like {@link StringDecoder}. */
public final class PropertyHolder {
    public static String decodeString(String encoded, short key) {
        return StringDecoder.decodeString(encoded, key);
    }
}
