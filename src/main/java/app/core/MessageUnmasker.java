package app.core;

public final class MessageUnmasker {
    public static String unmask(String encoded, short key) {
        return encoded;
    }
}
