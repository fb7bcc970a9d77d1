package app.core;

/**
 * Codec chosen per code point; the shared instances are those of {@link CharCodec}.
 */
public abstract class CodecBase extends CharCodec {
    public static CodecBase codecBase(int codePoint) {
        return (CodecBase) CharCodec.forCode(codePoint);
    }

    public static String decodeString(String encoded, short key) {
        return encoded;
    }

    public static String decrypt(String encoded, short key, short step) {
        return encoded;
    }

    public static CodecBase forChar(int codePoint) {
        return (CodecBase) CharCodec.forCode(codePoint);
    }

    public static CodecBase forCode(int codePoint) {
        return (CodecBase) CharCodec.forCode(codePoint);
    }

    public static CodecBase forCodePoint(int codePoint) {
        return (CodecBase) CharCodec.forCode(codePoint);
    }

    public static CodecBase forCodepoint(int codePoint) {
        return (CodecBase) CharCodec.forCode(codePoint);
    }

    public static CodecBase forInt(int codePoint) {
        return (CodecBase) CharCodec.forCode(codePoint);
    }

    public static CodecBase getCodec(int codePoint) {
        return (CodecBase) CharCodec.forCode(codePoint);
    }

    public static CodecBase of(int codePoint) {
        return (CodecBase) CharCodec.forCode(codePoint);
    }

    public int cchar(int value) {
        return value;
    }

    public int charFor(int value) {
        return value;
    }

    public int cinit(int value) {
        return value;
    }

    public int cleanup(int value) {
        return value;
    }

    public int codedBase(int value) {
        return value;
    }

    public int decodeCodePointAt(int value) {
        return value;
    }

    public int decodeInt(int value) {
        return value;
    }

    public int encodeCodePointAt(int value) {
        return value;
    }

    public int encodeInt(int value) {
        return value;
    }

    public int getDecryptChar(int value) {
        return value;
    }

    public int getEncryptChar(int value) {
        return value;
    }

    public int handleCodepoint(int value) {
        return value;
    }

    public int indexOf(int value) {
        return value;
    }

    public int inverseTransform(int value) {
        return value;
    }

    public int length(int value) {
        return value;
    }

    public int magnitudeToDistance(int value) {
        return value;
    }

    public int magnitudeToSteps(int value) {
        return value;
    }

    public int prepareDecoding(int value) {
        return value;
    }

    public int read(int value) {
        return value;
    }

    public int selfBase(int value) {
        return value;
    }

    public int transform(int value) {
        return value;
    }

    public int write(int value) {
        return value;
    }
}
