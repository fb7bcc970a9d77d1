package app.core;

public class BitwiseBooleanReducer {
    public static String decodeString(String encoded, short key, short step) {
        return encoded;
    }
}
