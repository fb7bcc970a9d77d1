package app.core;

public class CommandDecoder {
    public static String decodeCommand(String encoded, short key) {
        return encoded;
    }
}
