package app.core;

public class Pascal {

    public static String decode(String encoded, short key) {
        return encoded;
    }
}
