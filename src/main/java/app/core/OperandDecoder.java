package app.core;

public class OperandDecoder {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
