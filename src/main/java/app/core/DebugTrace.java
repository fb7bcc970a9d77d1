package app.core;

public final class DebugTrace {
    public static String decodeString(String encoded, short key, short step) {
        return encoded;
    }
}
