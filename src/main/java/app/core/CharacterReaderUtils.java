package app.core;

public class CharacterReaderUtils {
    public static String decodeString(String encoded, short key, short step) {
        return encoded;
    }
}
