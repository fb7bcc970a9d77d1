package app.core;

public final class OperandDecoder {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
