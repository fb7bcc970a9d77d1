package app.core;

public class DebugTrace {
    public static String decodeString(String encoded, short key, short step) {
        return encoded;
    }
}
