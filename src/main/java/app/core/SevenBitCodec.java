package app.core;

/**
 * Codec for code points below 128; hands values through.
 */
public class SevenBitCodec extends CodecBase {
    @Override
    public int bitWidth() {
        return 7;
    }

    @Override
    public int encodeStep(int c) {
        return c;
    }

    @Override
    public int decodeStep(int value) {
        return value;
    }

    @Override
    public boolean isValid(int c) {
        return c >= 0 && c < 128;
    }
}
