package app.core;

public final class BitwiseBooleanReducer {
    public static String decodeString(String encoded, short key, short step) {
        return encoded;
    }
}
