package runtime;

public class CharCodec {
    private static final CharCodec INSTANCE = new CharCodec();

    public static String decode(String encoded, short key, short step) {
        return encoded;
    }

    public static CharCodec of(int codePoint) {
        return INSTANCE;
    }

    public int decode(int value) {
        return value;
    }

    public int encode(int value) {
        return value;
    }
}
