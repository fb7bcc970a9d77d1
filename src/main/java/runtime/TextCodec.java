package runtime;

public final class TextCodec {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
