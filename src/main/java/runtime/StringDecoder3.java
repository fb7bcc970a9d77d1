package runtime;

public final class StringDecoder3 {
    public static String decodeText(String encoded, short key) {
        return encoded;
    }
}
