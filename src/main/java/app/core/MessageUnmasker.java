package app.core;

public class MessageUnmasker {
    public static String unmask(String encoded, short key) {
        return encoded;
    }
}
