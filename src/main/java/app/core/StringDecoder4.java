package app.core;

/** One of the obfuscator's string decoders: it hands the text it is given through. */
public final class StringDecoder4 {
    private StringDecoder4() {
    }

    public static String decode(String encoded, short key) {
        return encoded;
    }

    public static String decodeText(String encoded, short key) {
        return encoded;
    }

    public static String decodeText(String encoded, short key, short step) {
        return encoded;
    }

    public static String decodeString(String encoded, short key) {
        return encoded;
    }

    public static String decodeName(String encoded, short key) {
        return encoded;
    }

    public static String decryptText(String encoded, short key) {
        return encoded;
    }

    public static String decryptString(String encoded, short key, short step) {
        return encoded;
    }

    /** The last index of the list (size - 1; -1 when it is empty). */
    public static int sizeOf(java.util.List list) {
        return list.size() - 1;
    }
}
