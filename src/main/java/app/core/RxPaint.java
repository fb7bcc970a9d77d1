package app.core;

public class RxPaint {

    public static String decode(String encoded, short key) {
        return encoded;
    }
}
