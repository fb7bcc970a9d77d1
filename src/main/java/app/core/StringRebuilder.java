package app.core;

public class StringRebuilder {
    public static String rebuild(String encoded, short key) {
        return encoded;
    }
}
