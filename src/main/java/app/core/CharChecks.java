package app.core;

public class CharChecks {

    public static boolean isWhitespace(char c) {
        return Character.isWhitespace(c);
    }
}
