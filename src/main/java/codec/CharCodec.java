package codec;

public class CharCodec {
    private static final CharCodec INSTANCE = new CharCodec();

    public static CharCodec forCodePoint(int codePoint) {
        return INSTANCE;
    }

    public int decode(int value) {
        return value;
    }

    public int encode(int value) {
        return value;
    }
}
