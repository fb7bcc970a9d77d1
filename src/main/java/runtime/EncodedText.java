package runtime;

public final class EncodedText {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
