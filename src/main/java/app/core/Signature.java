package app.core;

/** Holder of a decoder for hidden strings; the decoder hands its value through. */
public abstract class Signature {
    public static String decodeString(String encoded, short key) {
        return encoded;
    }
}
