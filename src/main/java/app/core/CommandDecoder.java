package app.core;

public final class CommandDecoder {
    public static String decodeCommand(String encoded, short key) {
        return encoded;
    }
}
